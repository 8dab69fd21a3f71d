/*
 * Binds the two required views of the history details screen, an exit button and a bottom
 * navigation bar, under a ConstraintLayout root. inflate builds R.layout.activity_history_details
 * and passes the result to bind. bind either returns a fully populated object or throws a
 * NullPointerException naming the missing view.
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

public final class ActivityHistoryDetailsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final BottomNavigationView navBottomHistory;

  private ActivityHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabExit, @NonNull BottomNavigationView navBottomHistory) {
    this.rootView = rootView;
    this.fabExit = fabExit;
    this.navBottomHistory = navBottomHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. Manual attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id records the view being searched, so a break reports it. fabExit is checked before
      // navBottomHistory, so when both are missing only fabExit is named.
      id = R.id.fabExit;
      FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
      if (fabExit == null) {
        break missingId;
      }

      id = R.id.navBottomHistory;
      BottomNavigationView navBottomHistory = ViewBindings.findChildViewById(rootView, id);
      if (navBottomHistory == null) {
        break missingId;
      }

      return new ActivityHistoryDetailsBinding((ConstraintLayout) rootView, fabExit,
          navBottomHistory);
    }
    // Example: with navBottomHistory absent, id holds R.id.navBottomHistory and the message ends
    // with a name such as package:id/navBottomHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
