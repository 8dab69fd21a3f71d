/*
 * Declares the data-binding holder for the poi_idle_duration layout and exposes its
 * TextInputEditText etStopDuration. The class is abstract and extends ViewDataBinding. Each
 * factory passes R.layout.poi_idle_duration to inflateInternal or to the inherited bind, and the
 * data-binding library supplies the concrete instance. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated variants called with
 * that default.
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

@SuppressWarnings("unchecked,deprecation")
public abstract class PoiIdleDurationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etStopDuration;

  /**
   * The component, root and local field count go to ViewDataBinding unchanged. etStopDuration is
   * kept as a direct reference to the input field.
   */
  protected PoiIdleDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etStopDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStopDuration = etStopDuration;
  }

  @NonNull
  public static PoiIdleDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiIdleDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes to inflateInternal, so with attachToRoot true the inflater itself adds
    // the view to root.
    return ViewDataBinding.<PoiIdleDurationBinding>inflateInternal(inflater, R.layout.poi_idle_duration, root, attachToRoot, component);
  }

  @NonNull
  public static PoiIdleDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoiIdleDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching. The root gets no layout params from a parent
    // until a caller adds it somewhere.
    return ViewDataBinding.<PoiIdleDurationBinding>inflateInternal(inflater, R.layout.poi_idle_duration, null, false, component);
  }

  @NonNull
  public static PoiIdleDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiIdleDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, and the cast relies on the layout id resolving
    // to this class.
    return (PoiIdleDurationBinding)bind(component, view, R.layout.poi_idle_duration);
  }
}
