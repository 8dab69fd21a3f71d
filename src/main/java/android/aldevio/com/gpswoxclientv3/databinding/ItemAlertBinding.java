/*
 * Describes a data-bound alert list row. Besides six child views, it carries two bindable
 * variables that layout expressions read: an AlertCacheEntity and the AlertsListViewModel. The
 * setters are abstract, so a concrete subclass decides how values are applied, while the getters
 * only return the protected fields. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_alert; the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertsListViewModel;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ItemAlertBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final RadioButton rbActive;

  @NonNull
  public final TextView tvAlertDate;

  @NonNull
  public final TextView tvAlertName;

  @Bindable
  protected AlertCacheEntity mAlert;

  @Bindable
  protected AlertsListViewModel mViewmodel;

  /**
   * _localFieldCount and the root go to ViewDataBinding unchanged, and the six views are stored as
   * given, with no lookup here.
   */
  protected ItemAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, FloatingActionButton fabDelete, FloatingActionButton fabEdit,
      RadioButton rbActive, TextView tvAlertDate, TextView tvAlertName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.fabDelete = fabDelete;
    this.fabEdit = fabEdit;
    this.rbActive = rbActive;
    this.tvAlertDate = tvAlertDate;
    this.tvAlertName = tvAlertName;
  }

  /**
   * Abstract; getAlert below simply returns mAlert, so it reads whatever the implementing subclass
   * stored.
   */
  public abstract void setAlert(@Nullable AlertCacheEntity alert);

  @Nullable
  public AlertCacheEntity getAlert() {
    return mAlert;
  }

  public abstract void setViewmodel(@Nullable AlertsListViewModel viewmodel);

  @Nullable
  public AlertsListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_alert, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlertBinding>inflateInternal(inflater, R.layout.item_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same chaining for the detached case: the default component is passed on, and inflateInternal
    // is called with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_alert, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlertBinding>inflateInternal(inflater, R.layout.item_alert, null, false, component);
  }

  /**
   * Unlike inflate, it carries no NonNull annotation; it forwards the default component to the
   * overload below.
   */
  public static ItemAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id so it can tie the view to item_alert, and its
    // result is cast to this type.
    return (ItemAlertBinding)bind(component, view, R.layout.item_alert);
  }
}
