/*
 * Declares the data-binding class for an alert-list screen: six typed view fields plus a bindable
 * AlertsListViewModel slot. A concrete subclass supplies setViewmodel; this class stores the value
 * only in mViewmodel and reads it back through getViewmodel. Every inflate and bind overload ends
 * in a ViewDataBinding helper tied to the fragment_alert_list layout, using the default component
 * unless the caller supplies one.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertsListViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentAlertListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tasksList;

  @NonNull
  public final TextView tvNoAlerts;

  @Bindable
  protected AlertsListViewModel mViewmodel;

  /**
   * Protected, so instances come from the static factories through ViewDataBinding rather than
   * direct construction; the first three arguments go unchanged to the superclass.
   */
  protected FragmentAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, FloatingActionButton fabExit, FloatingActionButton fabFilter,
      SwipeRefreshLayout swipeRefresh, RecyclerView tasksList, TextView tvNoAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.fabExit = fabExit;
    this.fabFilter = fabFilter;
    this.swipeRefresh = swipeRefresh;
    this.tasksList = tasksList;
    this.tvNoAlerts = tvNoAlerts;
  }

  /**
   * Abstract: storing the value and triggering a rebind are left to the subclass.
   */
  public abstract void setViewmodel(@Nullable AlertsListViewModel viewmodel);

  @Nullable
  public AlertsListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it fills in the default component and delegates to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding type cast to this class;
    // root and attachToRoot have their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentAlertListBinding>inflateInternal(inflater, R.layout.fragment_alert_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned binding's root is unattached, just as in the
    // single-argument overload above.
    return ViewDataBinding.<FragmentAlertListBinding>inflateInternal(inflater, R.layout.fragment_alert_list, null, false, component);
  }

  public static FragmentAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches the view against this layout, and the result is cast down to
    // this abstract type.
    return (FragmentAlertListBinding)bind(component, view, R.layout.fragment_alert_list);
  }
}
