/*
 * Declares the data-binding holder for the notification_view layout and exposes its LinearLayout
 * cnlNotifications. The class is abstract and extends ViewDataBinding, so every factory routes to
 * inflateInternal or to the inherited bind with the layout id. The data-binding library then
 * produces the concrete instance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which makes them equivalent to the deprecated
 * component-taking variants called with the default.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked,deprecation")
public abstract class NotificationViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cnlNotifications;

  /**
   * The first three arguments go straight to ViewDataBinding. cnlNotifications is stored as a
   * direct reference for callers.
   */
  protected NotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cnlNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnlNotifications = cnlNotifications;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded here, so the inflate call itself attaches the view when requested,
    // instead of a separate addView.
    return ViewDataBinding.<NotificationViewBinding>inflateInternal(inflater, R.layout.notification_view, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent and no layout
    // params taken from one.
    return ViewDataBinding.<NotificationViewBinding>inflateInternal(inflater, R.layout.notification_view, null, false, component);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, and the cast relies on
    // R.layout.notification_view mapping to this class.
    return (NotificationViewBinding)bind(component, view, R.layout.notification_view);
  }
}
