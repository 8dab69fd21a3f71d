/*
 * Binds the fragment_device_advanced_info layout: a FrameLayout root with three buttons and nine
 * TextInputEditText fields, exposed as final fields so callers reach them without lookups by id. A
 * caller either inflates the layout here or passes an existing root to bind. bind resolves the
 * twelve views in a fixed order, buttons first and then text fields, and builds the binding only
 * if every one is found. Otherwise it throws NullPointerException naming the first missing view.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentDeviceAdvancedInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGroupSelect;

  @NonNull
  public final Button btnMeasurement;

  @NonNull
  public final Button btnTimeAdjust;

  @NonNull
  public final TextInputEditText etAdditionalNotes;

  @NonNull
  public final TextInputEditText etCostPerLiter;

  @NonNull
  public final TextInputEditText etDeviceModel;

  @NonNull
  public final TextInputEditText etKmPerLiter;

  @NonNull
  public final TextInputEditText etObjectOwner;

  @NonNull
  public final TextInputEditText etPlateNumber;

  @NonNull
  public final TextInputEditText etRegNumber;

  @NonNull
  public final TextInputEditText etSimNumber;

  @NonNull
  public final TextInputEditText etVin;

  private FragmentDeviceAdvancedInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGroupSelect, @NonNull Button btnMeasurement, @NonNull Button btnTimeAdjust,
      @NonNull TextInputEditText etAdditionalNotes, @NonNull TextInputEditText etCostPerLiter,
      @NonNull TextInputEditText etDeviceModel, @NonNull TextInputEditText etKmPerLiter,
      @NonNull TextInputEditText etObjectOwner, @NonNull TextInputEditText etPlateNumber,
      @NonNull TextInputEditText etRegNumber, @NonNull TextInputEditText etSimNumber,
      @NonNull TextInputEditText etVin) {
    // Stores the views exactly as bind found them; the constructor is private, so every instance
    // passes through bind's checks.
    this.rootView = rootView;
    this.btnGroupSelect = btnGroupSelect;
    this.btnMeasurement = btnMeasurement;
    this.btnTimeAdjust = btnTimeAdjust;
    this.etAdditionalNotes = etAdditionalNotes;
    this.etCostPerLiter = etCostPerLiter;
    this.etDeviceModel = etDeviceModel;
    this.etKmPerLiter = etKmPerLiter;
    this.etObjectOwner = etObjectOwner;
    this.etPlateNumber = etPlateNumber;
    this.etRegNumber = etRegNumber;
    this.etSimNumber = etSimNumber;
    this.etVin = etVin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAdvancedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceAdvancedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching, and the manual
    // addView below does the attaching; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_device_advanced_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAdvancedInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the search, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      // Buttons are checked first; if one of them is missing, none of the text fields is searched.
      id = R.id.btnGroupSelect;
      Button btnGroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupSelect == null) {
        break missingId;
      }

      id = R.id.btnMeasurement;
      Button btnMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasurement == null) {
        break missingId;
      }

      id = R.id.btnTimeAdjust;
      Button btnTimeAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeAdjust == null) {
        break missingId;
      }

      // The nine text fields follow in the same order as the constructor's parameters.
      id = R.id.etAdditionalNotes;
      TextInputEditText etAdditionalNotes = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalNotes == null) {
        break missingId;
      }

      id = R.id.etCostPerLiter;
      TextInputEditText etCostPerLiter = ViewBindings.findChildViewById(rootView, id);
      if (etCostPerLiter == null) {
        break missingId;
      }

      id = R.id.etDeviceModel;
      TextInputEditText etDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceModel == null) {
        break missingId;
      }

      id = R.id.etKmPerLiter;
      TextInputEditText etKmPerLiter = ViewBindings.findChildViewById(rootView, id);
      if (etKmPerLiter == null) {
        break missingId;
      }

      id = R.id.etObjectOwner;
      TextInputEditText etObjectOwner = ViewBindings.findChildViewById(rootView, id);
      if (etObjectOwner == null) {
        break missingId;
      }

      id = R.id.etPlateNumber;
      TextInputEditText etPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber == null) {
        break missingId;
      }

      id = R.id.etRegNumber;
      TextInputEditText etRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegNumber == null) {
        break missingId;
      }

      id = R.id.etSimNumber;
      TextInputEditText etSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSimNumber == null) {
        break missingId;
      }

      id = R.id.etVin;
      TextInputEditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentDeviceAdvancedInfoBinding((FrameLayout) rootView, btnGroupSelect,
          btnMeasurement, btnTimeAdjust, etAdditionalNotes, etCostPerLiter, etDeviceModel,
          etKmPerLiter, etObjectOwner, etPlateNumber, etRegNumber, etSimNumber, etVin);
    }
    // Example: with etVin absent, the eleven earlier lookups succeed, the last one breaks, and the
    // message ends with the full resource name of etVin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
