/*
 * Holds typed references to the views of the device events layout so callers avoid repeated id
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind resolves each
 * required child by id and constructs the binding only when every one is present; otherwise it
 * throws, naming the first missing id. The root view also serves as nsvDeviceEventsContainer, so
 * that field and getRoot return the same NestedScrollView.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DeviceEventsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clDeviceInfoRoot;

  @NonNull
  public final FloatingActionButton fabMoreEvents;

  @NonNull
  public final NestedScrollView nsvDeviceEventsContainer;

  @NonNull
  public final ProgressBar pbEventLoader;

  @NonNull
  public final RecyclerView rcDeviceEvents;

  @NonNull
  public final TextView tvDeviceNameEvents;

  @NonNull
  public final TextView tvNoEvents;

  /**
   * Private, so every instance comes from bind, which has already checked each child for null
   * before calling it.
   */
  private DeviceEventsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clDeviceInfoRoot, @NonNull FloatingActionButton fabMoreEvents,
      @NonNull NestedScrollView nsvDeviceEventsContainer, @NonNull ProgressBar pbEventLoader,
      @NonNull RecyclerView rcDeviceEvents, @NonNull TextView tvDeviceNameEvents,
      @NonNull TextView tvNoEvents) {
    this.rootView = rootView;
    this.clDeviceInfoRoot = clDeviceInfoRoot;
    this.fabMoreEvents = fabMoreEvents;
    this.nsvDeviceEventsContainer = nsvDeviceEventsContainer;
    this.pbEventLoader = pbEventLoader;
    this.rcDeviceEvents = rcDeviceEvents;
    this.tvDeviceNameEvents = tvDeviceNameEvents;
    this.tvNoEvents = tvNoEvents;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the view is added by hand afterwards, so parent only
    // supplies layout parameters here. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.device_events_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceEventsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the first view not found.
    // Because steps run in written order, that order decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.clDeviceInfoRoot;
      ConstraintLayout clDeviceInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceInfoRoot == null) {
        break missingId;
      }

      id = R.id.fabMoreEvents;
      FloatingActionButton fabMoreEvents = ViewBindings.findChildViewById(rootView, id);
      if (fabMoreEvents == null) {
        break missingId;
      }

      // Not a child lookup: the root itself is cast, and the cast throws ClassCastException if it
      // is not a NestedScrollView.
      NestedScrollView nsvDeviceEventsContainer = (NestedScrollView) rootView;

      id = R.id.pbEventLoader;
      ProgressBar pbEventLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbEventLoader == null) {
        break missingId;
      }

      id = R.id.rcDeviceEvents;
      RecyclerView rcDeviceEvents = ViewBindings.findChildViewById(rootView, id);
      if (rcDeviceEvents == null) {
        break missingId;
      }

      id = R.id.tvDeviceNameEvents;
      TextView tvDeviceNameEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameEvents == null) {
        break missingId;
      }

      id = R.id.tvNoEvents;
      TextView tvNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvents == null) {
        break missingId;
      }

      return new DeviceEventsFragmentBinding((NestedScrollView) rootView, clDeviceInfoRoot,
          fabMoreEvents, nsvDeviceEventsContainer, pbEventLoader, rcDeviceEvents,
          tvDeviceNameEvents, tvNoEvents);
    }
    // Reached only by a break. For example, a layout lacking the pbEventLoader child leaves id at
    // R.id.pbEventLoader, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
