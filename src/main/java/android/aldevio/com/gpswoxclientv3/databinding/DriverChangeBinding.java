/*
 * Declares the data-binding handle for the driver_change layout, exposing one CardView. Each
 * inflate and bind overload ends in a ViewDataBinding helper keyed by R.layout.driver_change. The
 * overloads without a component argument supply DataBindingUtil's default. Because this class is
 * abstract, any returned object is a concrete subclass produced by the data-binding framework.
 */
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

public abstract class DriverChangeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDrivers;

  protected DriverChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDrivers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDrivers = cvDrivers;
  }

  @NonNull
  public static DriverChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload so every inflation with a parent shares one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DriverChangeBinding>inflateInternal(inflater, R.layout.driver_change, root, attachToRoot, component);
  }

  @NonNull
  public static DriverChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the result stays detached and gets no parent layout params.
    return ViewDataBinding.<DriverChangeBinding>inflateInternal(inflater, R.layout.driver_change, null, false, component);
  }

  public static DriverChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriverChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from driver_change.
    return (DriverChangeBinding)bind(component, view, R.layout.driver_change);
  }
}
