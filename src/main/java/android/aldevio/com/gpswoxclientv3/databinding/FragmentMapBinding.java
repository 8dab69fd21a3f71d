/*
 * Binds the fragment_map layout: a FrameLayout root with a CardView, six FloatingActionButtons, a
 * MapView and a TextView. inflate creates the tree from the resource and defers to bind. bind
 * finds each child by id in field order and throws on the first missing one, naming it. flMap is
 * the root itself, so it and getRoot give the same FrameLayout.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Same instance as flMap; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvMarkerNameContainer;

  @NonNull
  public final FloatingActionButton fabDirections;

  @NonNull
  public final FloatingActionButton fabMapType;

  @NonNull
  public final FloatingActionButton fabMinus;

  @NonNull
  public final FloatingActionButton fabNavigationDrawer;

  @NonNull
  public final FloatingActionButton fabNotificationsDrawer;

  @NonNull
  public final FloatingActionButton fabPlus;

  /**
   * Assigned the root rather than a child that was looked up.
   */
  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvMarkerName;

  /**
   * Private; bind passes the root twice, once as rootView and once as flMap.
   */
  private FragmentMapBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvMarkerNameContainer, @NonNull FloatingActionButton fabDirections,
      @NonNull FloatingActionButton fabMapType, @NonNull FloatingActionButton fabMinus,
      @NonNull FloatingActionButton fabNavigationDrawer,
      @NonNull FloatingActionButton fabNotificationsDrawer, @NonNull FloatingActionButton fabPlus,
      @NonNull FrameLayout flMap, @NonNull MapView mapView, @NonNull TextView tvMarkerName) {
    this.rootView = rootView;
    this.cvMarkerNameContainer = cvMarkerNameContainer;
    this.fabDirections = fabDirections;
    this.fabMapType = fabMapType;
    this.fabMinus = fabMinus;
    this.fabNavigationDrawer = fabNavigationDrawer;
    this.fabNotificationsDrawer = fabNotificationsDrawer;
    this.fabPlus = fabPlus;
    this.flMap = flMap;
    this.mapView = mapView;
    this.tvMarkerName = tvMarkerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters to the root; attachment happens only when
    // requested, and then parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, with id set before each one so a break reports that view; for
    // example, if fabMapType and tvMarkerName are both missing, the message names fabMapType.
    missingId: {
      id = R.id.cvMarkerNameContainer;
      // findChildViewById returns null instead of throwing when the id is absent below the root.
      CardView cvMarkerNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMarkerNameContainer == null) {
        break missingId;
      }

      id = R.id.fabDirections;
      FloatingActionButton fabDirections = ViewBindings.findChildViewById(rootView, id);
      if (fabDirections == null) {
        break missingId;
      }

      id = R.id.fabMapType;
      FloatingActionButton fabMapType = ViewBindings.findChildViewById(rootView, id);
      if (fabMapType == null) {
        break missingId;
      }

      id = R.id.fabMinus;
      FloatingActionButton fabMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabMinus == null) {
        break missingId;
      }

      id = R.id.fabNavigationDrawer;
      FloatingActionButton fabNavigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigationDrawer == null) {
        break missingId;
      }

      id = R.id.fabNotificationsDrawer;
      FloatingActionButton fabNotificationsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (fabNotificationsDrawer == null) {
        break missingId;
      }

      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      // findChildViewById does not search the root itself, so the root is cast directly; this step
      // never breaks out, and it throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flMap = (FrameLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvMarkerName;
      TextView tvMarkerName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerName == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeed.
      return new FragmentMapBinding((FrameLayout) rootView, cvMarkerNameContainer, fabDirections,
          fabMapType, fabMinus, fabNavigationDrawer, fabNotificationsDrawer, fabPlus, flMap, mapView,
          tvMarkerName);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so binding a layout that lacks one of these ids fails at inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
