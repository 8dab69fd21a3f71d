/*
 * Gives typed, non-null access to the views of the device services screen layout. Both inflate
 * overloads build R.layout.activity_device_services and pass the new tree to bind; bind can also
 * be called alone on a tree inflated elsewhere. bind looks up each required child by id and calls
 * the private constructor only after every lookup succeeds, so a built object never holds a null
 * view. If a child is missing, binding stops with a NullPointerException that names that child's
 * resource.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDeviceServicesBinding implements ViewBinding {
  /**
   * Top of the inflated tree. In this layout it is the same object as nsvContainer, because bind
   * uses the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind after all lookups have passed.
   */
  private ActivityDeviceServicesBinding(@NonNull NestedScrollView rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabExit,
      @NonNull LinearLayout linearLayout8, @NonNull NestedScrollView nsvContainer,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvServices,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabExit = fabExit;
    this.linearLayout8 = linearLayout8;
    this.nsvContainer = nsvContainer;
    this.pbLoader = pbLoader;
    this.rvServices = rvServices;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a parent supply layout parameters, and bind
    // receives the layout's own root rather than the parent. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_device_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view just searched for. Lookups
      // run in alphabetical order of field name, so if several views are missing, only the first
      // in that order is named.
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

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // The root itself is nsvContainer, so it is taken by cast with no lookup or null check. A
      // root of another type fails here with a ClassCastException.
      NestedScrollView nsvContainer = (NestedScrollView) rootView;

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityDeviceServicesBinding((NestedScrollView) rootView, fabAdd, fabExit,
          linearLayout8, nsvContainer, pbLoader, rvServices, tvNoData);
    }
    // Example: if fabAdd is found but fabExit is not, id still holds R.id.fabExit. getResourceName
    // turns it into a name of the form package:id/fabExit, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
