/*
 * Declares the data-binding surface for the add-alert screen layout. It holds one public field for
 * each view with an ID, including a nested ActivityBarBinding for the bar, plus a bindable
 * AddAlertViewModel slot. A concrete subclass passes the views in through the constructor and
 * implements setViewModel. The inflate overloads route through ViewDataBinding.inflateInternal,
 * and the bind overloads route through ViewDataBinding.bind, with the fragment_add_alert layout
 * and a binding component. The forms without a component use DataBindingUtil's default component.
 * Once a view model is set, the subclass keeps etTaskTitle's text tied to the view model's alert
 * data.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.AddAlertViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAddAlertBinding extends ViewDataBinding {
  /**
   * Holds the activity bar's own view binding; the subclass builds it from the view it maps to
   * slot 3.
   */
  @NonNull
  public final ActivityBarBinding activityBar;

  @NonNull
  public final CheckBox cbActive;

  @NonNull
  public final CheckBox cbNotifications;

  @NonNull
  public final LinearLayout cnlNotifications;

  @NonNull
  public final CardView cvBtnDevices;

  @NonNull
  public final CardView cvBtnNotifications;

  @NonNull
  public final CardView cvBtnTypes;

  @NonNull
  public final CardView cvGeofenceTypes;

  /**
   * This field is the one view the subclass binds to view-model data, in both directions.
   */
  @NonNull
  public final TextInputEditText etTaskTitle;

  @NonNull
  public final LinearLayout geofenceButtonView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbZoomIn;

  @NonNull
  public final RadioButton rbZoomOut;

  @NonNull
  public final RecyclerView rcTypeAttribute;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvSelectedDeviceValue;

  @NonNull
  public final TextView tvSelectedGeofencesValue;

  @NonNull
  public final TextView tvSelectedTypeValue;

  @Bindable
  protected AddAlertViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches.
   * FragmentAddAlertBindingImpl passes 1, for the view model's alertPost flow.
   */
  protected FragmentAddAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBarBinding activityBar, CheckBox cbActive, CheckBox cbNotifications,
      LinearLayout cnlNotifications, CardView cvBtnDevices, CardView cvBtnNotifications,
      CardView cvBtnTypes, CardView cvGeofenceTypes, TextInputEditText etTaskTitle,
      LinearLayout geofenceButtonView, ImageView imageView2, ImageView imageView3,
      ImageView imageView5, ProgressBar progressBar, RadioGroup radioGroup, RadioButton rbNone,
      RadioButton rbZoomIn, RadioButton rbZoomOut, RecyclerView rcTypeAttribute,
      RecyclerView recyclerView, TextView text, TextView tvSelectedDeviceValue,
      TextView tvSelectedGeofencesValue, TextView tvSelectedTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBar = activityBar;
    this.cbActive = cbActive;
    this.cbNotifications = cbNotifications;
    this.cnlNotifications = cnlNotifications;
    this.cvBtnDevices = cvBtnDevices;
    this.cvBtnNotifications = cvBtnNotifications;
    this.cvBtnTypes = cvBtnTypes;
    this.cvGeofenceTypes = cvGeofenceTypes;
    this.etTaskTitle = etTaskTitle;
    this.geofenceButtonView = geofenceButtonView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.rbNone = rbNone;
    this.rbZoomIn = rbZoomIn;
    this.rbZoomOut = rbZoomOut;
    this.rcTypeAttribute = rcTypeAttribute;
    this.recyclerView = recyclerView;
    this.text = text;
    this.tvSelectedDeviceValue = tvSelectedDeviceValue;
    this.tvSelectedGeofencesValue = tvSelectedGeofencesValue;
    this.tvSelectedTypeValue = tvSelectedTypeValue;
  }

  /**
   * Each implementation stores the model, marks the binding dirty and schedules a rebind, so the
   * view updates on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable AddAlertViewModel viewModel);

  @Nullable
  public AddAlertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with no parent and without attaching, then lets inflateInternal build the binding
    // for this layout.
    return ViewDataBinding.<FragmentAddAlertBinding>inflateInternal(inflater, R.layout.fragment_add_alert, null, false, component);
  }

  @NonNull
  public static FragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // attachToRoot is passed through, so with true the inflated tree is added to root.
    return ViewDataBinding.<FragmentAddAlertBinding>inflateInternal(inflater, R.layout.fragment_add_alert, root, attachToRoot, component);
  }

  public static FragmentAddAlertBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_add_alert layout, because binding is resolved
    // through that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout ID; the cast holds as long as
    // that ID maps to this class.
    return (FragmentAddAlertBinding)bind(component, view, R.layout.fragment_add_alert);
  }
}
