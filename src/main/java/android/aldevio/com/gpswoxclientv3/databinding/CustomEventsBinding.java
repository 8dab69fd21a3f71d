package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomEventsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDrivers;

  protected CustomEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDrivers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDrivers = cvDrivers;
  }

  @NonNull
  public static CustomEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_events, root, attachToRoot, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static CustomEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomEventsBinding>inflateInternal(inflater, R.layout.custom_events, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_events, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static CustomEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomEventsBinding>inflateInternal(inflater, R.layout.custom_events, null, false, component);
  }

  public static CustomEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static CustomEventsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomEventsBinding)bind(component, view, R.layout.custom_events);
  }
}
