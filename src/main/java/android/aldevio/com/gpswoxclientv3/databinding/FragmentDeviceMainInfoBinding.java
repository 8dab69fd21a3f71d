/*
 * Inflates the device main-info layout, or wraps one inflated elsewhere, and hands out typed
 * references to its children: text inputs and their layouts, a checkbox, an image view, a
 * LinearLayout and a button. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order and calls the private constructor only after all ten are found, so any
 * instance has every field set. The first missing view stops the lookup and is reported as a
 * NullPointerException that names its id. The references are final and stay tied to the one
 * hierarchy they were found in.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per required child view; the root is private and reached only through
 * getRoot.
 */
public final class FragmentDeviceMainInfoBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to FrameLayout, so a root of any other type
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMarkerImage;

  @NonNull
  public final CheckBox cbHasExpiration;

  @NonNull
  public final TextInputEditText etObjectExpirationDate;

  @NonNull
  public final TextInputEditText etObjectImei;

  @NonNull
  public final TextInputEditText etObjectName;

  @NonNull
  public final ImageView ivDatePicker;

  @NonNull
  public final LinearLayout llDateExpiration;

  @NonNull
  public final TextInputLayout tiObjectImei;

  @NonNull
  public final TextInputLayout tiObjectName;

  @NonNull
  public final TextInputLayout tilExpirationDateContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentDeviceMainInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnMarkerImage,
      @NonNull CheckBox cbHasExpiration, @NonNull TextInputEditText etObjectExpirationDate,
      @NonNull TextInputEditText etObjectImei, @NonNull TextInputEditText etObjectName,
      @NonNull ImageView ivDatePicker, @NonNull LinearLayout llDateExpiration,
      @NonNull TextInputLayout tiObjectImei, @NonNull TextInputLayout tiObjectName,
      @NonNull TextInputLayout tilExpirationDateContainer) {
    this.rootView = rootView;
    this.btnMarkerImage = btnMarkerImage;
    this.cbHasExpiration = cbHasExpiration;
    this.etObjectExpirationDate = etObjectExpirationDate;
    this.etObjectImei = etObjectImei;
    this.etObjectName = etObjectName;
    this.ivDatePicker = ivDatePicker;
    this.llDateExpiration = llDateExpiration;
    this.tiObjectImei = tiObjectImei;
    this.tiObjectName = tiObjectName;
    this.tilExpirationDateContainer = tilExpirationDateContainer;
  }

  /**
   * Returns the same view passed to bind; when inflate was called with attachToParent false it is
   * still detached, and the caller must place it in a hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentDeviceMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, but parent is still passed so the inflater can build
    // layout params of the parent's type; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_device_main_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both branches the binding is built from the root that was just inflated.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMainInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so when a break leaves this block id names the view
    // that was not found; for example, if btnMarkerImage is found but cbHasExpiration is null, id
    // holds R.id.cbHasExpiration and the exception reports that name.
    missingId: {
      id = R.id.btnMarkerImage;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id; that null is what the check below turns into a break.
      Button btnMarkerImage = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkerImage == null) {
        break missingId;
      }

      id = R.id.cbHasExpiration;
      CheckBox cbHasExpiration = ViewBindings.findChildViewById(rootView, id);
      if (cbHasExpiration == null) {
        break missingId;
      }

      id = R.id.etObjectExpirationDate;
      TextInputEditText etObjectExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (etObjectExpirationDate == null) {
        break missingId;
      }

      id = R.id.etObjectImei;
      TextInputEditText etObjectImei = ViewBindings.findChildViewById(rootView, id);
      if (etObjectImei == null) {
        break missingId;
      }

      id = R.id.etObjectName;
      TextInputEditText etObjectName = ViewBindings.findChildViewById(rootView, id);
      if (etObjectName == null) {
        break missingId;
      }

      id = R.id.ivDatePicker;
      ImageView ivDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivDatePicker == null) {
        break missingId;
      }

      id = R.id.llDateExpiration;
      LinearLayout llDateExpiration = ViewBindings.findChildViewById(rootView, id);
      if (llDateExpiration == null) {
        break missingId;
      }

      id = R.id.tiObjectImei;
      TextInputLayout tiObjectImei = ViewBindings.findChildViewById(rootView, id);
      if (tiObjectImei == null) {
        break missingId;
      }

      id = R.id.tiObjectName;
      TextInputLayout tiObjectName = ViewBindings.findChildViewById(rootView, id);
      if (tiObjectName == null) {
        break missingId;
      }

      id = R.id.tilExpirationDateContainer;
      TextInputLayout tilExpirationDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilExpirationDateContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still requires the root to be a
      // FrameLayout.
      return new FragmentDeviceMainInfoBinding((FrameLayout) rootView, btnMarkerImage,
          cbHasExpiration, etObjectExpirationDate, etObjectImei, etObjectName, ivDatePicker,
          llDateExpiration, tiObjectImei, tiObjectName, tilExpirationDateContainer);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
