/*
 * Wraps the notifications_fragment layout, a LinearLayout holding a loading ProgressBar, a
 * RecyclerView for the list, a SwipeRefreshLayout container and a no-data TextView. Callers reach
 * the same bind step through either inflate overload or by passing an already inflated view. bind
 * resolves the four children by id in field order and returns a holder only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing resource. getRoot
 * returns the LinearLayout, for example as the view a fragment shows.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four child fields are final and set once in the private constructor. They stay tied to the
   * view tree that was bound and are never re-resolved.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcNotifications;

  @NonNull
  public final SwipeRefreshLayout srlNotificationsContainer;

  @NonNull
  public final TextView tvNoData;

  private NotificationsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rcNotifications,
      @NonNull SwipeRefreshLayout srlNotificationsContainer, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rcNotifications = rcNotifications;
    this.srlNotificationsContainer = srlNotificationsContainer;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so a parent here only shapes layout
    // params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      // Lookups run in field order. If several children are missing, only the first one in this
      // order is named in the exception.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcNotifications;
      RecyclerView rcNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rcNotifications == null) {
        break missingId;
      }

      id = R.id.srlNotificationsContainer;
      // Each lookup searches the whole subtree of rootView. A view nested inside the
      // SwipeRefreshLayout is found the same way as a direct child.
      SwipeRefreshLayout srlNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The LinearLayout cast then
      // requires the root passed to bind to be that type.
      return new NotificationsFragmentBinding((LinearLayout) rootView, pbLoading, rcNotifications,
          srlNotificationsContainer, tvNoData);
    }
    // Runs only after a break. id holds the failed lookup, and getResourceName converts it to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
