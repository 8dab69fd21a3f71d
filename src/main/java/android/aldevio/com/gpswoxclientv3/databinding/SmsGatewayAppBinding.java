/*
 * Holds typed references to the two Buttons and the TextView of the sms_gateway_app layout, which
 * sit under a CardView root. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order and casts the root. It either returns a fully populated instance or throws, naming
 * the first id it could not find.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding generated for @layout/sms_gateway_app. */
public final class SmsGatewayAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSmsGatewayClearQueue;

  @NonNull
  public final Button btnSmsGatewayTestSms;

  @NonNull
  public final TextView tvQueueCount;

  private SmsGatewayAppBinding(@NonNull CardView rootView,
      @NonNull Button btnSmsGatewayClearQueue, @NonNull Button btnSmsGatewayTestSms,
      @NonNull TextView tvQueueCount) {
    this.rootView = rootView;
    this.btnSmsGatewayClearQueue = btnSmsGatewayClearQueue;
    this.btnSmsGatewayTestSms = btnSmsGatewayTestSms;
    this.tvQueueCount = tvQueueCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsGatewayAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsGatewayAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, and bind needs that root. The manual addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sms_gateway_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsGatewayAppBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched, so the throw reports the first missing view in lookup order. If the clear-queue
    // button is absent, the later two views are never looked up.
    missingId: {
      id = R.id.btnSmsGatewayClearQueue;
      Button btnSmsGatewayClearQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsGatewayClearQueue == null) {
        break missingId;
      }

      id = R.id.btnSmsGatewayTestSms;
      Button btnSmsGatewayTestSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsGatewayTestSms == null) {
        break missingId;
      }

      id = R.id.tvQueueCount;
      TextView tvQueueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueCount == null) {
        break missingId;
      }

      return new SmsGatewayAppBinding((CardView) rootView, btnSmsGatewayClearQueue,
          btnSmsGatewayTestSms, tvQueueCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
