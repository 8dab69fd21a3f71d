/*
 * Binds the save_edit_devices_groups_fragment_dialog_fragment layout, whose CoordinatorLayout root
 * holds a search field, exit and save buttons, a NestedScrollView, a RecyclerView and a group-name
 * input. inflate creates the view and passes it to bind. bind takes clParrent from the root
 * itself, then resolves the other six children in field order. A missing child throws a
 * NullPointerException naming it. A root that is not a CoordinatorLayout fails with
 * ClassCastException before any lookup runs.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SaveEditDevicesGroupsFragmentDialogFragmentBinding implements ViewBinding {
  /**
   * rootView and clParrent hold the same object, because bind takes clParrent from the root view
   * instead of searching for it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clParrent;

  @NonNull
  public final EditText etSearchGroupDevices;

  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final NestedScrollView nsvDevicesInGroup;

  @NonNull
  public final RecyclerView rcGDevicesInGroup;

  @NonNull
  public final TextInputEditText tiEtGroupName;

  private SaveEditDevicesGroupsFragmentDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clParrent, @NonNull EditText etSearchGroupDevices,
      @NonNull FloatingActionButton fabExit, @NonNull FloatingActionButton fabSave,
      @NonNull NestedScrollView nsvDevicesInGroup, @NonNull RecyclerView rcGDevicesInGroup,
      @NonNull TextInputEditText tiEtGroupName) {
    this.rootView = rootView;
    this.clParrent = clParrent;
    this.etSearchGroupDevices = etSearchGroupDevices;
    this.fabExit = fabExit;
    this.fabSave = fabSave;
    this.nsvDevicesInGroup = nsvDevicesInGroup;
    this.rcGDevicesInGroup = rcGDevicesInGroup;
    this.tiEtGroupName = tiEtGroupName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveEditDevicesGroupsFragmentDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveEditDevicesGroupsFragmentDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.save_edit_devices_groups_fragment_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveEditDevicesGroupsFragmentDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      // No lookup and no break here: the root is cast directly. A root of another type therefore
      // throws ClassCastException before any child is checked, and id is still unassigned at that
      // point.
      CoordinatorLayout clParrent = (CoordinatorLayout) rootView;

      // From here on, id is set before every lookup. Any later break has a defined id to report.
      id = R.id.etSearchGroupDevices;
      EditText etSearchGroupDevices = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGroupDevices == null) {
        break missingId;
      }

      id = R.id.fabExit;
      FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
      if (fabExit == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.nsvDevicesInGroup;
      // The scroll view and the RecyclerView are looked up separately by id across the whole
      // subtree, whatever their nesting.
      NestedScrollView nsvDevicesInGroup = ViewBindings.findChildViewById(rootView, id);
      if (nsvDevicesInGroup == null) {
        break missingId;
      }

      id = R.id.rcGDevicesInGroup;
      RecyclerView rcGDevicesInGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcGDevicesInGroup == null) {
        break missingId;
      }

      id = R.id.tiEtGroupName;
      TextInputEditText tiEtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tiEtGroupName == null) {
        break missingId;
      }

      // All six searched children were found at this point. The root is cast again, which repeats
      // the earlier cast and so cannot fail here.
      return new SaveEditDevicesGroupsFragmentDialogFragmentBinding((CoordinatorLayout) rootView,
          clParrent, etSearchGroupDevices, fabExit, fabSave, nsvDevicesInGroup, rcGDevicesInGroup,
          tiEtGroupName);
    }
    // id names the first child in field order that was absent. getResourceName gives its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
