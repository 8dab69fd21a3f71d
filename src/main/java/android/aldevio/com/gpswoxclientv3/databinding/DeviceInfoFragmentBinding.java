/*
 * Holds typed references to the views of the device info layout: buttons, card containers, row
 * layouts, two lists, an image and text fields. The inflate overloads build the layout and pass
 * its root to bind. bind resolves twenty-five child views by id in one fixed sequence and
 * constructs the binding only if none is missing; otherwise it throws with the first missing id's
 * resource name. The root is reused as nsvDeviceInfoContainer rather than looked up, so that field
 * and getRoot share one NestedScrollView.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DeviceInfoFragmentBinding implements ViewBinding {
  /**
   * Same object as nsvDeviceInfoContainer whenever the instance comes from bind, because the
   * constructor is private and bind passes the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGoogleMaps;

  @NonNull
  public final Button btnNewService;

  @NonNull
  public final Button btnStreetView;

  @NonNull
  public final ConstraintLayout clDeviceInfoRoot;

  @NonNull
  public final CardView cvDeviceGoogleMapsContainer;

  @NonNull
  public final CardView cvDeviceInfoContainer;

  @NonNull
  public final CardView cvDeviceQrCodeContainer;

  @NonNull
  public final CardView cvDeviceSensorsContainer;

  @NonNull
  public final CardView cvDeviceServicesContainer;

  @NonNull
  public final CardView cvDeviceStreetViewContainer;

  @NonNull
  public final FloatingActionButton fabMore;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llDeviceAddressContainer;

  @NonNull
  public final LinearLayout llDeviceStatusContainer;

  @NonNull
  public final LinearLayout lnlDriverName;

  /**
   * Filled from the root view itself, not from a child lookup.
   */
  @NonNull
  public final NestedScrollView nsvDeviceInfoContainer;

  @NonNull
  public final RecyclerView rvSensors;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceNameInInfo;

  /**
   * This id is separate from tvDeviceNameInInfo above, and bind resolves each one independently,
   * so the layout must contain both.
   */
  @NonNull
  public final TextView tvDeviceNameInfo;

  @NonNull
  public final TextView tvDeviceStopDuration;

  @NonNull
  public final TextView tvDeviceTime;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvNoSensorsData;

  @NonNull
  public final TextView tvNoServicessData;

  /**
   * Parameters are positional and many share a type, so swapping two TextView or CardView
   * arguments would still compile but attach fields to the wrong views. The call in bind must keep
   * exactly this order.
   */
  private DeviceInfoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnGoogleMaps, @NonNull Button btnNewService, @NonNull Button btnStreetView,
      @NonNull ConstraintLayout clDeviceInfoRoot, @NonNull CardView cvDeviceGoogleMapsContainer,
      @NonNull CardView cvDeviceInfoContainer, @NonNull CardView cvDeviceQrCodeContainer,
      @NonNull CardView cvDeviceSensorsContainer, @NonNull CardView cvDeviceServicesContainer,
      @NonNull CardView cvDeviceStreetViewContainer, @NonNull FloatingActionButton fabMore,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llDeviceAddressContainer,
      @NonNull LinearLayout llDeviceStatusContainer, @NonNull LinearLayout lnlDriverName,
      @NonNull NestedScrollView nsvDeviceInfoContainer, @NonNull RecyclerView rvSensors,
      @NonNull RecyclerView rvServices, @NonNull TextView tvDeviceAddress,
      @NonNull TextView tvDeviceNameInInfo, @NonNull TextView tvDeviceNameInfo,
      @NonNull TextView tvDeviceStopDuration, @NonNull TextView tvDeviceTime,
      @NonNull TextView tvDriverName, @NonNull TextView tvNoSensorsData,
      @NonNull TextView tvNoServicessData) {
    this.rootView = rootView;
    this.btnGoogleMaps = btnGoogleMaps;
    this.btnNewService = btnNewService;
    this.btnStreetView = btnStreetView;
    this.clDeviceInfoRoot = clDeviceInfoRoot;
    this.cvDeviceGoogleMapsContainer = cvDeviceGoogleMapsContainer;
    this.cvDeviceInfoContainer = cvDeviceInfoContainer;
    this.cvDeviceQrCodeContainer = cvDeviceQrCodeContainer;
    this.cvDeviceSensorsContainer = cvDeviceSensorsContainer;
    this.cvDeviceServicesContainer = cvDeviceServicesContainer;
    this.cvDeviceStreetViewContainer = cvDeviceStreetViewContainer;
    this.fabMore = fabMore;
    this.ivQrCode = ivQrCode;
    this.llDeviceAddressContainer = llDeviceAddressContainer;
    this.llDeviceStatusContainer = llDeviceStatusContainer;
    this.lnlDriverName = lnlDriverName;
    this.nsvDeviceInfoContainer = nsvDeviceInfoContainer;
    this.rvSensors = rvSensors;
    this.rvServices = rvServices;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceNameInInfo = tvDeviceNameInInfo;
    this.tvDeviceNameInfo = tvDeviceNameInfo;
    this.tvDeviceStopDuration = tvDeviceStopDuration;
    this.tvDeviceTime = tvDeviceTime;
    this.tvDriverName = tvDriverName;
    this.tvNoSensorsData = tvNoSensorsData;
    this.tvNoServicessData = tvNoServicessData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the result is detached and has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards lets bind run on the same root whatever attachToParent
    // is. parent is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.device_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInfoFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be read when
    // building the error.
    int id;
    // Every lookup below follows one pattern: assign id, search under rootView, break on null. For
    // example, if btnNewService is absent, the searches for btnStreetView and every later view
    // never run, and id stays R.id.btnNewService.
    missingId: {
      id = R.id.btnGoogleMaps;
      Button btnGoogleMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMaps == null) {
        break missingId;
      }

      id = R.id.btnNewService;
      Button btnNewService = ViewBindings.findChildViewById(rootView, id);
      if (btnNewService == null) {
        break missingId;
      }

      id = R.id.btnStreetView;
      Button btnStreetView = ViewBindings.findChildViewById(rootView, id);
      if (btnStreetView == null) {
        break missingId;
      }

      // clDeviceInfoRoot is also an id in the events layout, but here it is searched only under
      // this root, so each binding gets its own view.
      id = R.id.clDeviceInfoRoot;
      ConstraintLayout clDeviceInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceInfoRoot == null) {
        break missingId;
      }

      // Six card containers follow, checked in this order before the floating button and the
      // image.
      id = R.id.cvDeviceGoogleMapsContainer;
      CardView cvDeviceGoogleMapsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceGoogleMapsContainer == null) {
        break missingId;
      }

      id = R.id.cvDeviceInfoContainer;
      CardView cvDeviceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.cvDeviceQrCodeContainer;
      CardView cvDeviceQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.cvDeviceSensorsContainer;
      CardView cvDeviceSensorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceSensorsContainer == null) {
        break missingId;
      }

      id = R.id.cvDeviceServicesContainer;
      CardView cvDeviceServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceServicesContainer == null) {
        break missingId;
      }

      id = R.id.cvDeviceStreetViewContainer;
      CardView cvDeviceStreetViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceStreetViewContainer == null) {
        break missingId;
      }

      id = R.id.fabMore;
      FloatingActionButton fabMore = ViewBindings.findChildViewById(rootView, id);
      if (fabMore == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // Three LinearLayout rows, which are the last views checked before the root cast.
      id = R.id.llDeviceAddressContainer;
      LinearLayout llDeviceAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceAddressContainer == null) {
        break missingId;
      }

      id = R.id.llDeviceStatusContainer;
      LinearLayout llDeviceStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceStatusContainer == null) {
        break missingId;
      }

      id = R.id.lnlDriverName;
      LinearLayout lnlDriverName = ViewBindings.findChildViewById(rootView, id);
      if (lnlDriverName == null) {
        break missingId;
      }

      // This cast runs only after fifteen lookups succeed. If a view checked earlier is missing,
      // its id is reported instead of a ClassCastException for a wrong root type.
      NestedScrollView nsvDeviceInfoContainer = (NestedScrollView) rootView;

      // The two RecyclerViews are checked only after the cast, so a root that is not a
      // NestedScrollView fails with ClassCastException before these lookups run.
      id = R.id.rvSensors;
      RecyclerView rvSensors = ViewBindings.findChildViewById(rootView, id);
      if (rvSensors == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvDeviceAddress;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tvDeviceNameInInfo;
      TextView tvDeviceNameInInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameInInfo == null) {
        break missingId;
      }

      id = R.id.tvDeviceNameInfo;
      TextView tvDeviceNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameInfo == null) {
        break missingId;
      }

      id = R.id.tvDeviceStopDuration;
      TextView tvDeviceStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStopDuration == null) {
        break missingId;
      }

      id = R.id.tvDeviceTime;
      TextView tvDeviceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTime == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // These are the last two lookups; getting past them to the return below means all
      // twenty-five searches found a view.
      id = R.id.tvNoSensorsData;
      TextView tvNoSensorsData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSensorsData == null) {
        break missingId;
      }

      id = R.id.tvNoServicessData;
      TextView tvNoServicessData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoServicessData == null) {
        break missingId;
      }

      // Reached only when every search succeeded, which is what lets each @NonNull field hold a
      // real view. The root is cast again here and is the same object as nsvDeviceInfoContainer.
      return new DeviceInfoFragmentBinding((NestedScrollView) rootView, btnGoogleMaps, btnNewService,
          btnStreetView, clDeviceInfoRoot, cvDeviceGoogleMapsContainer, cvDeviceInfoContainer,
          cvDeviceQrCodeContainer, cvDeviceSensorsContainer, cvDeviceServicesContainer,
          cvDeviceStreetViewContainer, fabMore, ivQrCode, llDeviceAddressContainer,
          llDeviceStatusContainer, lnlDriverName, nsvDeviceInfoContainer, rvSensors, rvServices,
          tvDeviceAddress, tvDeviceNameInInfo, tvDeviceNameInfo, tvDeviceStopDuration, tvDeviceTime,
          tvDriverName, tvNoSensorsData, tvNoServicessData);
    }
    // getResourceName turns the numeric id into its package-qualified name, which gives a readable
    // message. The exception type is NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
