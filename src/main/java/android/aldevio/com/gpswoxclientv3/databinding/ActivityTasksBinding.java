/*
 * Binds the activity_tasks layout, whose root is a NestedScrollView, to typed fields. inflate
 * creates the layout and forwards it to bind. bind looks up six child views by id, throws with the
 * resource name of the first one missing, and otherwise builds the object through the private
 * constructor. nsvContainer is not searched for but is the root itself, so it and getRoot() return
 * the same view.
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

public final class ActivityTasksBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvNoGeofences;

  private ActivityTasksBinding(@NonNull NestedScrollView rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabExit,
      @NonNull FloatingActionButton fabFilter, @NonNull NestedScrollView nsvContainer,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvTasks,
      @NonNull TextView tvNoGeofences) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabExit = fabExit;
    this.fabFilter = fabFilter;
    this.nsvContainer = nsvContainer;
    this.pbLoader = pbLoader;
    this.rvTasks = rvTasks;
    this.tvNoGeofences = tvNoGeofences;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done below so that the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_tasks, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so the code after the block reports the
    // first missing view in lookup order.
    missingId: {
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

      id = R.id.fabFilter;
      FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      // Filled from the root rather than by a child search, which never matches rootView itself,
      // so it needs no null check. The cast throws ClassCastException for a root of another type,
      // but only after the three button lookups have succeeded.
      NestedScrollView nsvContainer = (NestedScrollView) rootView;

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.tvNoGeofences;
      TextView tvNoGeofences = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGeofences == null) {
        break missingId;
      }

      return new ActivityTasksBinding((NestedScrollView) rootView, fabAdd, fabExit, fabFilter,
          nsvContainer, pbLoader, rvTasks, tvNoGeofences);
    }
    // Converts the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
