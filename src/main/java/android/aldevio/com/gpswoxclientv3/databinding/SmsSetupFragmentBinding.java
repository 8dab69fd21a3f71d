/*
 * Binds the sms_setup_fragment layout, a FrameLayout root with three CardView children. Either
 * inflate overload feeds the new tree to bind. bind requires all three cards to be present and
 * otherwise throws with the resource name of the first missing card.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding generated for @layout/sms_setup_fragment. */
public final class SmsSetupFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvBtnGPRS;

  @NonNull
  public final CardView cvBtnSMS;

  @NonNull
  public final CardView cvBtnSmsGateway;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private SmsSetupFragmentBinding(@NonNull FrameLayout rootView, @NonNull CardView cvBtnGPRS,
      @NonNull CardView cvBtnSMS, @NonNull CardView cvBtnSmsGateway) {
    this.rootView = rootView;
    this.cvBtnGPRS = cvBtnGPRS;
    this.cvBtnSMS = cvBtnSMS;
    this.cvBtnSmsGateway = cvBtnSmsGateway;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsSetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws, so callers that attach
    // must supply a container.
    View root = inflater.inflate(R.layout.sms_setup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsSetupFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cards are checked in the order GPRS, SMS, then gateway. All three share the CardView type,
      // so each lookup differs only in its id.
      id = R.id.cvBtnGPRS;
      CardView cvBtnGPRS = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnGPRS == null) {
        break missingId;
      }

      id = R.id.cvBtnSMS;
      CardView cvBtnSMS = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnSMS == null) {
        break missingId;
      }

      id = R.id.cvBtnSmsGateway;
      CardView cvBtnSmsGateway = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnSmsGateway == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws ClassCastException after all
      // the children were found.
      return new SmsSetupFragmentBinding((FrameLayout) rootView, cvBtnGPRS, cvBtnSMS,
          cvBtnSmsGateway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
