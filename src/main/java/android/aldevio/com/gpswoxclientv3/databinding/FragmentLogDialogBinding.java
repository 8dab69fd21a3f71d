/*
 * Binds the fragment_log_dialog layout: a NestedScrollView root holding two CardViews, a
 * FloatingActionButton, a LinearLayout, a RecyclerView and five TextViews. inflate builds the tree
 * and hands it to bind. bind resolves children by id in field order, stops at the first one absent
 * and throws with its resource name. nsvLogDialogContainer is not looked up but set to the root,
 * so it and getRoot return the same view.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentLogDialogBinding implements ViewBinding {
  /**
   * Shared with nsvLogDialogContainer; exposed through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvDeviceLogContainer;

  @NonNull
  public final CardView cvDeviceSensorsContainer;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final LinearLayout llLogAddressContainer;

  /**
   * Points at the root view itself rather than at a descendant.
   */
  @NonNull
  public final NestedScrollView nsvLogDialogContainer;

  @NonNull
  public final RecyclerView rvLogAttr;

  @NonNull
  public final TextView tvLogAddress;

  @NonNull
  public final TextView tvLogDistance;

  @NonNull
  public final TextView tvLogProtocol;

  @NonNull
  public final TextView tvLogSpeed;

  @NonNull
  public final TextView tvLogTime;

  /**
   * Private, so instances come only from bind, after all ten child lookups have succeeded.
   */
  private FragmentLogDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvDeviceLogContainer, @NonNull CardView cvDeviceSensorsContainer,
      @NonNull FloatingActionButton fabClose, @NonNull LinearLayout llLogAddressContainer,
      @NonNull NestedScrollView nsvLogDialogContainer, @NonNull RecyclerView rvLogAttr,
      @NonNull TextView tvLogAddress, @NonNull TextView tvLogDistance,
      @NonNull TextView tvLogProtocol, @NonNull TextView tvLogSpeed,
      @NonNull TextView tvLogTime) {
    this.rootView = rootView;
    this.cvDeviceLogContainer = cvDeviceLogContainer;
    this.cvDeviceSensorsContainer = cvDeviceSensorsContainer;
    this.fabClose = fabClose;
    this.llLogAddressContainer = llLogAddressContainer;
    this.nsvLogDialogContainer = nsvLogDialogContainer;
    this.rvLogAttr = rvLogAttr;
    this.tvLogAddress = tvLogAddress;
    this.tvLogDistance = tvLogDistance;
    this.tvLogProtocol = tvLogProtocol;
    this.tvLogSpeed = tvLogSpeed;
    this.tvLogTime = tvLogTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so passing true with a null
    // parent fails there; false leaves the caller to attach the root later.
    View root = inflater.inflate(R.layout.fragment_log_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id first, so when a check breaks, id names the failing view; for
    // example, with both fabClose and tvLogTime absent, the message names fabClose because it is
    // checked earlier.
    missingId: {
      id = R.id.cvDeviceLogContainer;
      CardView cvDeviceLogContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceLogContainer == null) {
        break missingId;
      }

      id = R.id.cvDeviceSensorsContainer;
      CardView cvDeviceSensorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceSensorsContainer == null) {
        break missingId;
      }

      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.llLogAddressContainer;
      LinearLayout llLogAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLogAddressContainer == null) {
        break missingId;
      }

      // Cast rather than searched, because findChildViewById looks only beneath the root; this
      // step cannot break out, and it throws ClassCastException if the root is not a
      // NestedScrollView.
      NestedScrollView nsvLogDialogContainer = (NestedScrollView) rootView;

      id = R.id.rvLogAttr;
      // findChildViewById returns null when no view below the root has this id, and that null
      // triggers the break.
      RecyclerView rvLogAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvLogAttr == null) {
        break missingId;
      }

      id = R.id.tvLogAddress;
      TextView tvLogAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLogAddress == null) {
        break missingId;
      }

      id = R.id.tvLogDistance;
      TextView tvLogDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDistance == null) {
        break missingId;
      }

      id = R.id.tvLogProtocol;
      TextView tvLogProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLogProtocol == null) {
        break missingId;
      }

      id = R.id.tvLogSpeed;
      TextView tvLogSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLogSpeed == null) {
        break missingId;
      }

      id = R.id.tvLogTime;
      TextView tvLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTime == null) {
        break missingId;
      }

      // Reachable only once every lookup has passed, so each argument is non-null as the field
      // annotations state.
      return new FragmentLogDialogBinding((NestedScrollView) rootView, cvDeviceLogContainer,
          cvDeviceSensorsContainer, fabClose, llLogAddressContainer, nsvLogDialogContainer, rvLogAttr,
          tvLogAddress, tvLogDistance, tvLogProtocol, tvLogSpeed, tvLogTime);
    }
    // Builds a readable name from the id for the error message, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so it reaches the caller of inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
