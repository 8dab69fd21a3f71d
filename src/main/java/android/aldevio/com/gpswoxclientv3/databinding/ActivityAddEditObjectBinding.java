/*
 * Gives typed access to the views of the add/edit object layout: its ConstraintLayout root, a
 * bottom navigation bar and two floating action buttons. Both inflate overloads inflate the layout
 * and hand the result to bind, which callers can also use on a view they inflated themselves. bind
 * looks the children up by id in a fixed order and stops at the first one that is absent, so any
 * binding it returns holds all three views.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAddEditObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final FloatingActionButton fabSaveDevice;

  private ActivityAddEditObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FloatingActionButton fabExit,
      @NonNull FloatingActionButton fabSaveDevice) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fabExit = fabExit;
    this.fabSaveDevice = fabSaveDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because the parent only supplies layout params and attaching
    // happens below through addView, so bind always receives the layout's own root. Passing true
    // for attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_edit_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditObjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fabExit;
      FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
      if (fabExit == null) {
        break missingId;
      }

      id = R.id.fabSaveDevice;
      FloatingActionButton fabSaveDevice = ViewBindings.findChildViewById(rootView, id);
      if (fabSaveDevice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityAddEditObjectBinding((ConstraintLayout) rootView, bottomNavigation,
          fabExit, fabSaveDevice);
    }
    // id still holds the last id tried, so if only fabExit is absent, id equals R.id.fabExit and
    // the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
