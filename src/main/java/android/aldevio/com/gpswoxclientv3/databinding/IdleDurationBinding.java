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

public abstract class IdleDurationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etIdleDuration;

  protected IdleDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etIdleDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdleDuration = etIdleDuration;
  }

  @NonNull
  public static IdleDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.idle_duration, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IdleDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdleDurationBinding>inflateInternal(inflater, R.layout.idle_duration, root, attachToRoot, component);
  }

  @NonNull
  public static IdleDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.idle_duration, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IdleDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdleDurationBinding>inflateInternal(inflater, R.layout.idle_duration, null, false, component);
  }

  public static IdleDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IdleDurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdleDurationBinding)bind(component, view, R.layout.idle_duration);
  }
}
