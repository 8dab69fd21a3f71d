/*
 * Binds the alert_notification_item layout, a LinearLayout root with one required child,
 * llAlertNotificationItem. inflate forwards to bind, which throws a NullPointerException naming
 * that id if the child is absent.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertNotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlertNotificationItem;

  private AlertNotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlertNotificationItem) {
    this.rootView = rootView;
    this.llAlertNotificationItem = llAlertNotificationItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNotificationItemBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of breaking out of a labeled
    // block.
    int id = R.id.llAlertNotificationItem;
    LinearLayout llAlertNotificationItem = ViewBindings.findChildViewById(rootView, id);
    if (llAlertNotificationItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The child search never returns rootView itself, so llAlertNotificationItem is a descendant
    // and a different view from getRoot().
    return new AlertNotificationItemBinding((LinearLayout) rootView, llAlertNotificationItem);
  }
}
