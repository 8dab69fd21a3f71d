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

public abstract class GeofenceInBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvGeofenceIn;

  protected GeofenceInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvGeofenceIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGeofenceIn = cvGeofenceIn;
  }

  @NonNull
  public static GeofenceInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.geofence_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GeofenceInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeofenceInBinding>inflateInternal(inflater, R.layout.geofence_in, root, attachToRoot, component);
  }

  @NonNull
  public static GeofenceInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.geofence_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GeofenceInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeofenceInBinding>inflateInternal(inflater, R.layout.geofence_in, null, false, component);
  }

  public static GeofenceInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GeofenceInBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeofenceInBinding)bind(component, view, R.layout.geofence_in);
  }
}
