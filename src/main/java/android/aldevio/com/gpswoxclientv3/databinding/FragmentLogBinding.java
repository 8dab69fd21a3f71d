/*
 * Binds the fragment_log layout, whose NestedScrollView root wraps a CardView, a ProgressBar, a
 * RecyclerView and five TextViews. inflate builds the tree from the resource and passes it to
 * bind. bind looks the children up by id in field order and throws on the first one missing. The
 * root is exposed twice, through getRoot and as nsvLogContainer, and both refer to the same
 * NestedScrollView.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLogBinding implements ViewBinding {
  /**
   * Same object as nsvLogContainer; kept private so that getRoot is the way to reach it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvDeviceLogContainer;

  /**
   * Not a child: bind assigns the root itself here, so this is identical to what getRoot returns.
   */
  @NonNull
  public final NestedScrollView nsvLogContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcLog;

  @NonNull
  public final TextView tvDistanceSum;

  @NonNull
  public final TextView tvFuelConsumption;

  @NonNull
  public final TextView tvMoveDuration;

  @NonNull
  public final TextView tvStopDuration;

  @NonNull
  public final TextView tvTopSpeed;

  /**
   * Private; bind is the only caller and passes the root both as rootView and as nsvLogContainer.
   */
  private FragmentLogBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvDeviceLogContainer, @NonNull NestedScrollView nsvLogContainer,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rcLog,
      @NonNull TextView tvDistanceSum, @NonNull TextView tvFuelConsumption,
      @NonNull TextView tvMoveDuration, @NonNull TextView tvStopDuration,
      @NonNull TextView tvTopSpeed) {
    this.rootView = rootView;
    this.cvDeviceLogContainer = cvDeviceLogContainer;
    this.nsvLogContainer = nsvLogContainer;
    this.pbLoading = pbLoading;
    this.rcLog = rcLog;
    this.tvDistanceSum = tvDistanceSum;
    this.tvFuelConsumption = tvFuelConsumption;
    this.tvMoveDuration = tvMoveDuration;
    this.tvStopDuration = tvStopDuration;
    this.tvTopSpeed = tvTopSpeed;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // attachment happens only when asked for, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvDeviceLogContainer;
      CardView cvDeviceLogContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceLogContainer == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findChildViewById, which only searches below the
      // root, so this step cannot fail and leaves id unchanged; a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      NestedScrollView nsvLogContainer = (NestedScrollView) rootView;

      id = R.id.pbLoading;
      // Null from findChildViewById means no view under the root has this id; each check breaks
      // out with id still set to that view's id.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcLog;
      RecyclerView rcLog = ViewBindings.findChildViewById(rootView, id);
      if (rcLog == null) {
        break missingId;
      }

      id = R.id.tvDistanceSum;
      TextView tvDistanceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceSum == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumption;
      TextView tvFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumption == null) {
        break missingId;
      }

      id = R.id.tvMoveDuration;
      TextView tvMoveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveDuration == null) {
        break missingId;
      }

      id = R.id.tvStopDuration;
      TextView tvStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDuration == null) {
        break missingId;
      }

      id = R.id.tvTopSpeed;
      TextView tvTopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeed == null) {
        break missingId;
      }

      // Reached only after all eight child lookups pass.
      return new FragmentLogBinding((NestedScrollView) rootView, cvDeviceLogContainer,
          nsvLogContainer, pbLoading, rcLog, tvDistanceSum, tvFuelConsumption, tvMoveDuration,
          tvStopDuration, tvTopSpeed);
    }
    // Converts the failing numeric id to its package:type/entry name; for example, a layout
    // without tvTopSpeed gives a message ending in id/tvTopSpeed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that no longer matches these fields fails at
    // inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
