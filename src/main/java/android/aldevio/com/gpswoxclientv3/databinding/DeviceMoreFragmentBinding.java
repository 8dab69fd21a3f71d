/*
 * Holds typed references to the views of a small layout: a LinearLayout container, a title and
 * seven other text views. The inflate overloads create the layout and hand its root to bind, which
 * resolves nine children by id, stops at the first absent one and throws with its resource name.
 * Unlike the other bindings, no public field repeats the root; it is reachable only through
 * getRoot as a FrameLayout.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceMoreFragmentBinding implements ViewBinding {
  /**
   * Not exposed as a field of its own; bind casts the inflated root to FrameLayout before it is
   * stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMoreDeviceContainer;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSendCommand;

  @NonNull
  public final TextView tvShowOnMap;

  @NonNull
  public final TextView tvSmsCommand;

  @NonNull
  public final TextView tvTodayHistory;

  @NonNull
  public final TextView tvWeekHistory;

  @NonNull
  public final TextView tvYesterdayHistory;

  /**
   * After rootView come one LinearLayout and eight TextViews, all positional. Swapping two
   * TextView arguments compiles but cross-wires the fields, so the call in bind must match this
   * order.
   */
  private DeviceMoreFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llMoreDeviceContainer, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvEdit, @NonNull TextView tvSendCommand, @NonNull TextView tvShowOnMap,
      @NonNull TextView tvSmsCommand, @NonNull TextView tvTodayHistory,
      @NonNull TextView tvWeekHistory, @NonNull TextView tvYesterdayHistory) {
    this.rootView = rootView;
    this.llMoreDeviceContainer = llMoreDeviceContainer;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvEdit = tvEdit;
    this.tvSendCommand = tvSendCommand;
    this.tvShowOnMap = tvShowOnMap;
    this.tvSmsCommand = tvSmsCommand;
    this.tvTodayHistory = tvTodayHistory;
    this.tvWeekHistory = tvWeekHistory;
    this.tvYesterdayHistory = tvYesterdayHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned view is unattached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false; otherwise the addView call below
    // throws.
    View root = inflater.inflate(R.layout.device_more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceMoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Because each lookup writes id first, leaving this block by break always leaves id naming the
    // view whose search returned null.
    missingId: {
      id = R.id.llMoreDeviceContainer;
      LinearLayout llMoreDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDeviceContainer == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSendCommand;
      TextView tvSendCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCommand == null) {
        break missingId;
      }

      id = R.id.tvShowOnMap;
      TextView tvShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOnMap == null) {
        break missingId;
      }

      id = R.id.tvSmsCommand;
      TextView tvSmsCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCommand == null) {
        break missingId;
      }

      // Three history text views. If tvWeekHistory is missing, for instance, bind stops before
      // tvYesterdayHistory is searched, and the error names R.id.tvWeekHistory.
      id = R.id.tvTodayHistory;
      TextView tvTodayHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHistory == null) {
        break missingId;
      }

      id = R.id.tvWeekHistory;
      TextView tvWeekHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekHistory == null) {
        break missingId;
      }

      id = R.id.tvYesterdayHistory;
      TextView tvYesterdayHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayHistory == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all nine lookups. A root of another type
      // passes every search and then fails with ClassCastException instead of the missing-view
      // error.
      return new DeviceMoreFragmentBinding((FrameLayout) rootView, llMoreDeviceContainer,
          tvDeviceTitle, tvEdit, tvSendCommand, tvShowOnMap, tvSmsCommand, tvTodayHistory,
          tvWeekHistory, tvYesterdayHistory);
    }
    // Joins the fixed prefix with the resource name of id, so the message identifies the absent
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
