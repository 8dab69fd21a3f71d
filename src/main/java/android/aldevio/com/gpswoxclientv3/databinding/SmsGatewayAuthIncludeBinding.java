/*
 * Binds the sms_gateway_auth_include layout: a CheckBox, two TextInputEditText fields, a
 * LinearLayout and a TextView inside a CardView root. Callers get an instance from either inflate
 * overload, or from bind on a view that is already inflated. Every route runs the same five
 * lookups. It either hands back every reference non-null or throws before any instance exists.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

/** View binding generated for @layout/sms_gateway_auth_include. */
public final class SmsGatewayAuthIncludeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbEnableAuth;

  @NonNull
  public final TextInputEditText etAuthPassword;

  @NonNull
  public final TextInputEditText etAuthUsername;

  @NonNull
  public final LinearLayout llAuthFieldsContainer;

  @NonNull
  public final TextView tvIdentification;

  private SmsGatewayAuthIncludeBinding(@NonNull CardView rootView, @NonNull CheckBox cbEnableAuth,
      @NonNull TextInputEditText etAuthPassword, @NonNull TextInputEditText etAuthUsername,
      @NonNull LinearLayout llAuthFieldsContainer, @NonNull TextView tvIdentification) {
    this.rootView = rootView;
    this.cbEnableAuth = cbEnableAuth;
    this.etAuthPassword = etAuthPassword;
    this.etAuthUsername = etAuthUsername;
    this.llAuthFieldsContainer = llAuthFieldsContainer;
    this.tvIdentification = tvIdentification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsGatewayAuthIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsGatewayAuthIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sms_gateway_auth_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsGatewayAuthIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: checkbox, password, username, container, text. A missing
    // password field ends the search there, and its name goes into the exception even if later
    // views are also absent.
    missingId: {
      id = R.id.cbEnableAuth;
      CheckBox cbEnableAuth = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableAuth == null) {
        break missingId;
      }

      id = R.id.etAuthPassword;
      TextInputEditText etAuthPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAuthPassword == null) {
        break missingId;
      }

      id = R.id.etAuthUsername;
      TextInputEditText etAuthUsername = ViewBindings.findChildViewById(rootView, id);
      if (etAuthUsername == null) {
        break missingId;
      }

      id = R.id.llAuthFieldsContainer;
      LinearLayout llAuthFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAuthFieldsContainer == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      TextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CardView. A root of another type throws
      // ClassCastException here even though every child was found.
      return new SmsGatewayAuthIncludeBinding((CardView) rootView, cbEnableAuth, etAuthPassword,
          etAuthUsername, llAuthFieldsContainer, tvIdentification);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
