/*
 * Holds typed references to the search field, add button and list in the devices_groups_fragment
 * layout, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id and either returns a fully populated
 * instance or throws, naming the first absent view. Instances keep only these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DevicesGroupsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearchGroup;

  @NonNull
  public final FloatingActionButton fabAddNewGroup;

  @NonNull
  public final RecyclerView rcGroupSelect;

  private DevicesGroupsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearchGroup, @NonNull FloatingActionButton fabAddNewGroup,
      @NonNull RecyclerView rcGroupSelect) {
    this.rootView = rootView;
    this.etSearchGroup = etSearchGroup;
    this.fabAddNewGroup = fabAddNewGroup;
    this.rcGroupSelect = rcGroupSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.devices_groups_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesGroupsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. A break skips the constructor and leaves id on the view that
    // failed, so when several views are absent only the first is reported, e.g. etSearchGroup
    // before rcGroupSelect.
    missingId: {
      id = R.id.etSearchGroup;
      EditText etSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGroup == null) {
        break missingId;
      }

      id = R.id.fabAddNewGroup;
      FloatingActionButton fabAddNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewGroup == null) {
        break missingId;
      }

      id = R.id.rcGroupSelect;
      RecyclerView rcGroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcGroupSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all three
      // children were found.
      return new DevicesGroupsFragmentBinding((FrameLayout) rootView, etSearchGroup,
          fabAddNewGroup, rcGroupSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
