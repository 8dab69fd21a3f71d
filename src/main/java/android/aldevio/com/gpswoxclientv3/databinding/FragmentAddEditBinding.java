/*
 * Binds the views of the fragment_add_edit layout to typed fields, so a fragment can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate overloads
 * or wrap an already inflated view with bind. Both paths end in bind, which finds every required
 * child by id and hands them to the private constructor. The resulting object holds only final
 * references, so it reflects the view tree it was built from and must be rebuilt when that tree is
 * replaced. If any child is absent, no binding is created and bind throws instead.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class FragmentAddEditBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it was given to FrameLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the child whose resource id has the same name, found by bind
   * among the descendants of the root.
   */
  @NonNull
  public final CheckBox cbRenewAfterExpiration;

  @NonNull
  public final TextInputLayout containerInputLastService;

  @NonNull
  public final CardView cvBtnCurrentEngineHours;

  @NonNull
  public final CardView cvBtnCurrentOdometer;

  @NonNull
  public final CardView cvBtnExpirationBy;

  @NonNull
  public final CardView cvBtnLastService;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etInterval;

  @NonNull
  public final TextInputEditText etLastService;

  @NonNull
  public final TextInputEditText etServiceName;

  @NonNull
  public final TextInputEditText etWhenLeftTriggerEvent;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView tvCurrentEngineHoursValue;

  @NonNull
  public final TextView tvCurrentOdometerValue;

  @NonNull
  public final TextView tvLastService;

  @NonNull
  public final TextView tvUnitsOfExpirationByValue;

  /**
   * Only stores the references; all checking has already been done in bind, which is its sole
   * caller.
   */
  private FragmentAddEditBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbRenewAfterExpiration, @NonNull TextInputLayout containerInputLastService,
      @NonNull CardView cvBtnCurrentEngineHours, @NonNull CardView cvBtnCurrentOdometer,
      @NonNull CardView cvBtnExpirationBy, @NonNull CardView cvBtnLastService,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etInterval, @NonNull TextInputEditText etLastService,
      @NonNull TextInputEditText etServiceName, @NonNull TextInputEditText etWhenLeftTriggerEvent,
      @NonNull ImageView imageView2, @NonNull ImageView imageView4,
      @NonNull TextView tvCurrentEngineHoursValue, @NonNull TextView tvCurrentOdometerValue,
      @NonNull TextView tvLastService, @NonNull TextView tvUnitsOfExpirationByValue) {
    this.rootView = rootView;
    this.cbRenewAfterExpiration = cbRenewAfterExpiration;
    this.containerInputLastService = containerInputLastService;
    this.cvBtnCurrentEngineHours = cvBtnCurrentEngineHours;
    this.cvBtnCurrentOdometer = cvBtnCurrentOdometer;
    this.cvBtnExpirationBy = cvBtnExpirationBy;
    this.cvBtnLastService = cvBtnLastService;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etInterval = etInterval;
    this.etLastService = etLastService;
    this.etServiceName = etServiceName;
    this.etWhenLeftTriggerEvent = etWhenLeftTriggerEvent;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.tvCurrentEngineHoursValue = tvCurrentEngineHoursValue;
    this.tvCurrentOdometerValue = tvCurrentOdometerValue;
    this.tvLastService = tvLastService;
    this.tvUnitsOfExpirationByValue = tvUnitsOfExpirationByValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root view gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static FragmentAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads route here, and bind is always called on the freshly inflated root.
   */
  @NonNull
  public static FragmentAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach, so the root receives layout params
    // from that parent while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_add_edit, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere and searches only its descendants for the required ids.
   */
  @NonNull
  public static FragmentAddEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path; id always
    // holds the id being looked up at the moment of the jump, which is why it is assigned before
    // each lookup rather than passed inline.
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing the
      // exception names the first in this order, here cbRenewAfterExpiration.
      id = R.id.cbRenewAfterExpiration;
      CheckBox cbRenewAfterExpiration = ViewBindings.findChildViewById(rootView, id);
      if (cbRenewAfterExpiration == null) {
        break missingId;
      }

      id = R.id.containerInputLastService;
      TextInputLayout containerInputLastService = ViewBindings.findChildViewById(rootView, id);
      if (containerInputLastService == null) {
        break missingId;
      }

      id = R.id.cvBtnCurrentEngineHours;
      CardView cvBtnCurrentEngineHours = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnCurrentEngineHours == null) {
        break missingId;
      }

      id = R.id.cvBtnCurrentOdometer;
      CardView cvBtnCurrentOdometer = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnCurrentOdometer == null) {
        break missingId;
      }

      id = R.id.cvBtnExpirationBy;
      CardView cvBtnExpirationBy = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnExpirationBy == null) {
        break missingId;
      }

      id = R.id.cvBtnLastService;
      CardView cvBtnLastService = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnLastService == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etInterval;
      TextInputEditText etInterval = ViewBindings.findChildViewById(rootView, id);
      if (etInterval == null) {
        break missingId;
      }

      id = R.id.etLastService;
      TextInputEditText etLastService = ViewBindings.findChildViewById(rootView, id);
      if (etLastService == null) {
        break missingId;
      }

      id = R.id.etServiceName;
      TextInputEditText etServiceName = ViewBindings.findChildViewById(rootView, id);
      if (etServiceName == null) {
        break missingId;
      }

      id = R.id.etWhenLeftTriggerEvent;
      TextInputEditText etWhenLeftTriggerEvent = ViewBindings.findChildViewById(rootView, id);
      if (etWhenLeftTriggerEvent == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tvCurrentEngineHoursValue;
      TextView tvCurrentEngineHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEngineHoursValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentOdometerValue;
      TextView tvCurrentOdometerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOdometerValue == null) {
        break missingId;
      }

      id = R.id.tvLastService;
      TextView tvLastService = ViewBindings.findChildViewById(rootView, id);
      if (tvLastService == null) {
        break missingId;
      }

      id = R.id.tvUnitsOfExpirationByValue;
      TextView tvUnitsOfExpirationByValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitsOfExpirationByValue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentAddEditBinding((FrameLayout) rootView, cbRenewAfterExpiration,
          containerInputLastService, cvBtnCurrentEngineHours, cvBtnCurrentOdometer,
          cvBtnExpirationBy, cvBtnLastService, etDescription, etEmail, etInterval, etLastService,
          etServiceName, etWhenLeftTriggerEvent, imageView2, imageView4, tvCurrentEngineHoursValue,
          tvCurrentOdometerValue, tvLastService, tvUnitsOfExpirationByValue);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing etEmail,
    // for example, is reported by its name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
