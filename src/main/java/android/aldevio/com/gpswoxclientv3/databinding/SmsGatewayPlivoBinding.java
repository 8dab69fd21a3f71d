/*
 * Holds typed references to three TextInputEditText fields and a TextView found under the CardView
 * root of its layout. Construction happens only in bind, which is reached directly or through
 * either inflate overload. bind searches for the four ids in turn. It either returns an instance
 * with every field set or throws, naming the first id that was not found.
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

/** View binding generated for @layout/sms_gateway_plivo. */
public final class SmsGatewayPlivoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView. The type is fixed by the cast in bind, which fails for
   * any other root type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText etAuthID;

  @NonNull
  public final TextInputEditText etAuthToken;

  @NonNull
  public final TextInputEditText etSendersPhoneNumber;

  @NonNull
  public final TextView tvIdentification;

  private SmsGatewayPlivoBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText etAuthID, @NonNull TextInputEditText etAuthToken,
      @NonNull TextInputEditText etSendersPhoneNumber, @NonNull TextView tvIdentification) {
    this.rootView = rootView;
    this.etAuthID = etAuthID;
    this.etAuthToken = etAuthToken;
    this.etSendersPhoneNumber = etSendersPhoneNumber;
    this.tvIdentification = tvIdentification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsGatewayPlivoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that add the view themselves or
    // use it on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsGatewayPlivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sms_gateway_plivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsGatewayPlivoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is auth id, auth token, sender number, then the text view. Changing the order
      // changes which id the error reports when several are missing, but not the success case.
      id = R.id.etAuthID;
      TextInputEditText etAuthID = ViewBindings.findChildViewById(rootView, id);
      if (etAuthID == null) {
        break missingId;
      }

      id = R.id.etAuthToken;
      TextInputEditText etAuthToken = ViewBindings.findChildViewById(rootView, id);
      if (etAuthToken == null) {
        break missingId;
      }

      id = R.id.etSendersPhoneNumber;
      TextInputEditText etSendersPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSendersPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      TextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
        break missingId;
      }

      return new SmsGatewayPlivoBinding((CardView) rootView, etAuthID, etAuthToken,
          etSendersPhoneNumber, tvIdentification);
    }
    // Reached only through a break, when id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
