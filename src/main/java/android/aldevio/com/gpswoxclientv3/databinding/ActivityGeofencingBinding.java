/*
 * Holds typed references to the views of the geofence list layout. inflate builds
 * R.layout.activity_geofencing and delegates to bind, which finds the five required children by id
 * before the private constructor runs. The first child not found ends binding with a
 * NullPointerException carrying that view's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityGeofencingBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to NestedScrollView when constructing, so a
   * root of another type throws a ClassCastException there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvGeofences;

  @NonNull
  public final TextView tvNoGeofences;

  private ActivityGeofencingBinding(@NonNull NestedScrollView rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabExit,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvGeofences,
      @NonNull TextView tvNoGeofences) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabExit = fabExit;
    this.pbLoader = pbLoader;
    this.rvGeofences = rvGeofences;
    this.tvNoGeofences = tvNoGeofences;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeofencingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root for bind.
    // Attaching is done by hand afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_geofencing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeofencingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before every lookup means that after a break it names the view that was not
      // found. Because checks go fabAdd through tvNoGeofences, only the earliest missing one is
      // reported.
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fabExit;
      FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
      if (fabExit == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvGeofences;
      RecyclerView rvGeofences = ViewBindings.findChildViewById(rootView, id);
      if (rvGeofences == null) {
        break missingId;
      }

      id = R.id.tvNoGeofences;
      TextView tvNoGeofences = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGeofences == null) {
        break missingId;
      }

      return new ActivityGeofencingBinding((NestedScrollView) rootView, fabAdd, fabExit, pbLoader,
          rvGeofences, tvNoGeofences);
    }
    // This is reached only through a break. Example: with rvGeofences absent, the message ends
    // with its resource name, such as package:id/rvGeofences.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
