/*
 * Declares the data-binding handle for the distance layout, exposing its etStopDuration input
 * field. Each static inflate and bind overload resolves to a ViewDataBinding helper keyed by
 * R.layout.distance. The overloads without a component argument fill in DataBindingUtil's default.
 * Because this class is abstract, any instance returned is a concrete subclass built by the
 * data-binding framework.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DistanceBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etStopDuration;

  /**
   * _localFieldCount goes straight to ViewDataBinding; subclasses supply the view found for
   * etStopDuration.
   */
  protected DistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etStopDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStopDuration = etStopDuration;
  }

  @NonNull
  public static DistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then defers to the four-argument overload so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DistanceBinding>inflateInternal(inflater, R.layout.distance, root, attachToRoot, component);
  }

  @NonNull
  public static DistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached and gets no parent layout
    // params.
    return ViewDataBinding.<DistanceBinding>inflateInternal(inflater, R.layout.distance, null, false, component);
  }

  public static DistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding; the cast assumes the view was inflated from
    // the distance layout.
    return (DistanceBinding)bind(component, view, R.layout.distance);
  }
}
