/*
 * Holds typed references to the views of the devices layout: a search field, an add button, a
 * scroll container and a list. The inflate overloads pass the inflated root to bind, which
 * resolves four children by id and throws on the first absent one. The root FrameLayout is stored
 * twice, as rootView and as flRootParent. The NestedScrollView here is an ordinary child found by
 * id.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DevicesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearchDevice;

  @NonNull
  public final FloatingActionButton fabAddNewDevice;

  /**
   * Same object as rootView for any instance built by bind.
   */
  @NonNull
  public final FrameLayout flRootParent;

  @NonNull
  public final NestedScrollView nswDevicesFragment;

  @NonNull
  public final RecyclerView rcDevicesSelect;

  /**
   * Private, and the arguments in bind's return must follow this parameter order.
   */
  private DevicesFragmentBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearchDevice,
      @NonNull FloatingActionButton fabAddNewDevice, @NonNull FrameLayout flRootParent,
      @NonNull NestedScrollView nswDevicesFragment, @NonNull RecyclerView rcDevicesSelect) {
    this.rootView = rootView;
    this.etSearchDevice = etSearchDevice;
    this.fabAddNewDevice = fabAddNewDevice;
    this.flRootParent = flRootParent;
    this.nswDevicesFragment = nswDevicesFragment;
    this.rcDevicesSelect = rcDevicesSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater; only the explicit addView below
    // attaches it.
    View root = inflater.inflate(R.layout.devices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearchDevice;
      EditText etSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (etSearchDevice == null) {
        break missingId;
      }

      id = R.id.fabAddNewDevice;
      FloatingActionButton fabAddNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewDevice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and it runs only
      // after the first two lookups succeed.
      FrameLayout flRootParent = (FrameLayout) rootView;

      // nswDevicesFragment is searched under rootView like any other child, so the layout must
      // nest a NestedScrollView with this id.
      id = R.id.nswDevicesFragment;
      NestedScrollView nswDevicesFragment = ViewBindings.findChildViewById(rootView, id);
      if (nswDevicesFragment == null) {
        break missingId;
      }

      id = R.id.rcDevicesSelect;
      RecyclerView rcDevicesSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcDevicesSelect == null) {
        break missingId;
      }

      return new DevicesFragmentBinding((FrameLayout) rootView, etSearchDevice, fabAddNewDevice,
          flRootParent, nswDevicesFragment, rcDevicesSelect);
    }
    // Reached only through a break, with id still holding the last id assigned, for example
    // R.id.rcDevicesSelect when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
