/*
 * Gives typed access to the views of the activity_sms_commands layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind, and every route ends in bind. bind looks up fourteen
 * child views by id and stops at the first one that is absent, throwing with that view's resource
 * name. When all are found it passes them with the root to the private constructor, and the
 * resulting fields are final, so they never change afterwards.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySmsCommandsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). bind casts the root to ConstraintLayout
   * before construction, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvButtonSelectDevices;

  @NonNull
  public final CardView cvButtonSelectTemplate;

  @NonNull
  public final TextInputEditText etSmsMessage;

  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final FrameLayout navButtonsContainer;

  @NonNull
  public final TextView tvButtonName;

  @NonNull
  public final TextView tvButtonTemplate;

  @NonNull
  public final TextView tvSelectedDevicesNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySmsCommandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvButtonSelectDevices, @NonNull CardView cvButtonSelectTemplate,
      @NonNull TextInputEditText etSmsMessage, @NonNull FloatingActionButton fabBack,
      @NonNull FloatingActionButton fabSend, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull FrameLayout navButtonsContainer, @NonNull TextView tvButtonName,
      @NonNull TextView tvButtonTemplate, @NonNull TextView tvSelectedDevicesNumber) {
    this.rootView = rootView;
    this.cvButtonSelectDevices = cvButtonSelectDevices;
    this.cvButtonSelectTemplate = cvButtonSelectTemplate;
    this.etSmsMessage = etSmsMessage;
    this.fabBack = fabBack;
    this.fabSend = fabSend;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.navButtonsContainer = navButtonsContainer;
    this.tvButtonName = tvButtonName;
    this.tvButtonTemplate = tvButtonTemplate;
    this.tvSelectedDevicesNumber = tvSelectedDevicesNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    // The caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, while attachToRoot stays false.
    // Passing true would make inflate return the parent instead of the layout's own root, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_sms_commands, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so the missing-view check applies to them exactly as to
    // a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCommandsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. Lookups run in the listed order: if both cvButtonSelectDevices and fabSend
    // are absent, the error names cvButtonSelectDevices.
    missingId: {
      id = R.id.cvButtonSelectDevices;
      // findChildViewById searches the descendants of rootView, not rootView itself. A null result
      // means the bound view tree has no child with this id.
      CardView cvButtonSelectDevices = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonSelectDevices == null) {
        break missingId;
      }

      id = R.id.cvButtonSelectTemplate;
      CardView cvButtonSelectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonSelectTemplate == null) {
        break missingId;
      }

      id = R.id.etSmsMessage;
      TextInputEditText etSmsMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSmsMessage == null) {
        break missingId;
      }

      id = R.id.fabBack;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.fabSend;
      FloatingActionButton fabSend = ViewBindings.findChildViewById(rootView, id);
      if (fabSend == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.navButtonsContainer;
      FrameLayout navButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (navButtonsContainer == null) {
        break missingId;
      }

      id = R.id.tvButtonName;
      TextView tvButtonName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonName == null) {
        break missingId;
      }

      id = R.id.tvButtonTemplate;
      TextView tvButtonTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTemplate == null) {
        break missingId;
      }

      id = R.id.tvSelectedDevicesNumber;
      TextView tvSelectedDevicesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDevicesNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivitySmsCommandsBinding((ConstraintLayout) rootView, cvButtonSelectDevices,
          cvButtonSelectTemplate, etSmsMessage, fabBack, fabSend, imageView10, imageView11,
          linearLayout5, linearLayout6, linearLayout7, navButtonsContainer, tvButtonName,
          tvButtonTemplate, tvSelectedDevicesNumber);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the message "Missing required view with
    // ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
