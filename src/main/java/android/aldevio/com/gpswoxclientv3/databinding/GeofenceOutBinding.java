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

public abstract class GeofenceOutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvGeofenceOut;

  protected GeofenceOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvGeofenceOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGeofenceOut = cvGeofenceOut;
  }

  @NonNull
  public static GeofenceOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.geofence_out, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GeofenceOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeofenceOutBinding>inflateInternal(inflater, R.layout.geofence_out, root, attachToRoot, component);
  }

  @NonNull
  public static GeofenceOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.geofence_out, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GeofenceOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeofenceOutBinding>inflateInternal(inflater, R.layout.geofence_out, null, false, component);
  }

  public static GeofenceOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GeofenceOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeofenceOutBinding)bind(component, view, R.layout.geofence_out);
  }
}
