/*
 * Provides typed access to the two TextInputEditText fields and the TextView of the
 * sms_gateway_get_set_main_include layout, under a CardView root. bind is the single place that
 * locates the children and builds an instance. The inflate overloads only produce a view tree for
 * it. A layout missing any of the three ids therefore fails at once rather than leaving a null
 * field.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

/** View binding generated for @layout/sms_gateway_get_set_main_include. */
public final class SmsGatewayGetSetMainIncludeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText etSmsGatewayHeaders;

  @NonNull
  public final TextInputEditText etSmsGatewayUrl;

  @NonNull
  public final TextView tvIdentification;

  private SmsGatewayGetSetMainIncludeBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText etSmsGatewayHeaders, @NonNull TextInputEditText etSmsGatewayUrl,
      @NonNull TextView tvIdentification) {
    this.rootView = rootView;
    this.etSmsGatewayHeaders = etSmsGatewayHeaders;
    this.etSmsGatewayUrl = etSmsGatewayUrl;
    this.tvIdentification = tvIdentification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsGatewayGetSetMainIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsGatewayGetSetMainIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the root's layout attributes are resolved
    // against it. A null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.sms_gateway_get_set_main_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsGatewayGetSetMainIncludeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value survives the break. When the headers field
    // is missing, id still holds R.id.etSmsGatewayHeaders when the message is built.
    int id;
    missingId: {
      id = R.id.etSmsGatewayHeaders;
      TextInputEditText etSmsGatewayHeaders = ViewBindings.findChildViewById(rootView, id);
      if (etSmsGatewayHeaders == null) {
        break missingId;
      }

      id = R.id.etSmsGatewayUrl;
      TextInputEditText etSmsGatewayUrl = ViewBindings.findChildViewById(rootView, id);
      if (etSmsGatewayUrl == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      TextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
        break missingId;
      }

      return new SmsGatewayGetSetMainIncludeBinding((CardView) rootView, etSmsGatewayHeaders,
          etSmsGatewayUrl, tvIdentification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return honest and lets callers
    // skip null checks on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
