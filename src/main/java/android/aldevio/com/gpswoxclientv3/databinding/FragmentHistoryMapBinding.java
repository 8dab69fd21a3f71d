/*
 * Holds typed references to the views of the fragment_history_map layout: a FrameLayout root with
 * a MapView, six FloatingActionButtons, two LinearLayouts and two TextViews. Either inflate
 * overload builds the view tree from the layout resource and passes its root to bind. bind
 * resolves each child by id and throws on the first one that is absent. Instances exist only
 * through bind, so every public field is set once and is never null, and getRoot hands back the
 * FrameLayout for whatever hosts the layout.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentHistoryMapBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot, which fixes its type as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public view fields are final and filled only by the private constructor, which bind calls
   * after every lookup has succeeded, so reading them needs no null check.
   */
  @NonNull
  public final FloatingActionButton fabMinus;

  @NonNull
  public final FloatingActionButton fabPause;

  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final FloatingActionButton fabPlus;

  @NonNull
  public final FloatingActionButton fabSpeed;

  @NonNull
  public final FloatingActionButton fabStop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDeviceMomentDateTime;

  @NonNull
  public final TextView tvDeviceMomentSpeed;

  /**
   * Private, so the only way to build an instance is bind, which checks all eleven children first.
   */
  private FragmentHistoryMapBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabMinus, @NonNull FloatingActionButton fabPause,
      @NonNull FloatingActionButton fabPlay, @NonNull FloatingActionButton fabPlus,
      @NonNull FloatingActionButton fabSpeed, @NonNull FloatingActionButton fabStop,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llInfoContainer,
      @NonNull MapView mapView, @NonNull TextView tvDeviceMomentDateTime,
      @NonNull TextView tvDeviceMomentSpeed) {
    this.rootView = rootView;
    this.fabMinus = fabMinus;
    this.fabPause = fabPause;
    this.fabPlay = fabPlay;
    this.fabPlus = fabPlus;
    this.fabSpeed = fabSpeed;
    this.fabStop = fabStop;
    this.linearLayout = linearLayout;
    this.llInfoContainer = llInfoContainer;
    this.mapView = mapView;
    this.tvDeviceMomentDateTime = tvDeviceMomentDateTime;
    this.tvDeviceMomentSpeed = tvDeviceMomentSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout parameters
    // while leaving attachment to the step below; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_history_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any expected id, so a renamed view shows up at inflation
    // time rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the resource id of the lookup in progress, so on break it names the view
    // that failed; lookups run in field order, so if fabPause and mapView are both absent, only
    // fabPause is reported.
    missingId: {
      id = R.id.fabMinus;
      // findChildViewById searches below the root and returns null rather than throwing when
      // nothing matches, and the null checks rely on that.
      FloatingActionButton fabMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabMinus == null) {
        break missingId;
      }

      id = R.id.fabPause;
      FloatingActionButton fabPause = ViewBindings.findChildViewById(rootView, id);
      if (fabPause == null) {
        break missingId;
      }

      id = R.id.fabPlay;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.fabSpeed;
      FloatingActionButton fabSpeed = ViewBindings.findChildViewById(rootView, id);
      if (fabSpeed == null) {
        break missingId;
      }

      id = R.id.fabStop;
      FloatingActionButton fabStop = ViewBindings.findChildViewById(rootView, id);
      if (fabStop == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llInfoContainer;
      LinearLayout llInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvDeviceMomentDateTime;
      TextView tvDeviceMomentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMomentDateTime == null) {
        break missingId;
      }

      id = R.id.tvDeviceMomentSpeed;
      TextView tvDeviceMomentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMomentSpeed == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the FrameLayout cast throws
      // ClassCastException if the layout's root is some other type.
      return new FragmentHistoryMapBinding((FrameLayout) rootView, fabMinus, fabPause, fabPlay,
          fabPlus, fabSpeed, fabStop, linearLayout, llInfoContainer, mapView, tvDeviceMomentDateTime,
          tvDeviceMomentSpeed);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // fabStop is reported as a name ending in id/fabStop rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so it propagates to whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
