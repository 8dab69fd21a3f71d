/*
 * Binds the eight required views of the geofence drawing screen, which combines a map, five action
 * buttons, a status text and a frame container. The inflate overloads build
 * R.layout.activity_geofencing_draw_for_result and hand the tree to bind. bind resolves every
 * child by id, stops at the first one missing with a NullPointerException naming it, and otherwise
 * passes all eight views to the private constructor. The resulting object keeps the
 * CoordinatorLayout root for getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityGeofencingDrawForResultBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout. The cast in bind fails with a ClassCastException if the given
   * view is of another type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final FloatingActionButton fabMinus;

  @NonNull
  public final FloatingActionButton fabPlus;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final FloatingActionButton fabUndo;

  /**
   * FrameLayout found under the id include. Like the other views, it is required, so bind fails
   * without it.
   */
  @NonNull
  public final FrameLayout include;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * confirmed non-null.
   */
  private ActivityGeofencingDrawForResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabExit, @NonNull FloatingActionButton fabMinus,
      @NonNull FloatingActionButton fabPlus, @NonNull FloatingActionButton fabSave,
      @NonNull FloatingActionButton fabUndo, @NonNull FrameLayout include,
      @NonNull MapView mapView, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.fabExit = fabExit;
    this.fabMinus = fabMinus;
    this.fabPlus = fabPlus;
    this.fabSave = fabSave;
    this.fabUndo = fabUndo;
    this.include = include;
    this.mapView = mapView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeofencingDrawForResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout parameters come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeofencingDrawForResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. When
    // attachToParent is true, the parent must not be null, because addView is called on it
    // afterwards.
    View root = inflater.inflate(R.layout.activity_geofencing_draw_for_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeofencingDrawForResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always names the lookup in progress, so a break can report it. The eight checks run in
      // alphabetical order, from fabExit to tvStatus, so only the first missing view in that order
      // is named.
      id = R.id.fabExit;
      FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
      if (fabExit == null) {
        break missingId;
      }

      id = R.id.fabMinus;
      FloatingActionButton fabMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabMinus == null) {
        break missingId;
      }

      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.fabUndo;
      FloatingActionButton fabUndo = ViewBindings.findChildViewById(rootView, id);
      if (fabUndo == null) {
        break missingId;
      }

      id = R.id.include;
      FrameLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The MapView is looked up like any other child view, and a missing one ends binding just as
      // a missing button would.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityGeofencingDrawForResultBinding((CoordinatorLayout) rootView, fabExit,
          fabMinus, fabPlus, fabSave, fabUndo, include, mapView, tvStatus);
    }
    // Turns the saved id into its resource name. Example: if fabSave is absent, id is R.id.fabSave
    // when the break occurs, and the exception message ends with a name such as
    // package:id/fabSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
