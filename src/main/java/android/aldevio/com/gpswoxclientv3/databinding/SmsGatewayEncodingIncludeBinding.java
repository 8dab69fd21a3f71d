/*
 * Wraps the sms_gateway_encoding_include layout, whose root is a LinearLayout holding a CardView
 * and two TextViews. inflate builds the view tree and passes it to bind. bind resolves the three
 * children by id and constructs the binding only when none of them is missing.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding generated for @layout/sms_gateway_encoding_include. */
public final class SmsGatewayEncodingIncludeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast; the unchecked cast to this type
   * happens in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBtnEncodingSelect;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvSelectedText;

  private SmsGatewayEncodingIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBtnEncodingSelect, @NonNull TextView tvIdentification,
      @NonNull TextView tvSelectedText) {
    this.rootView = rootView;
    this.cvBtnEncodingSelect = cvBtnEncodingSelect;
    this.tvIdentification = tvIdentification;
    this.tvSelectedText = tvSelectedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsGatewayEncodingIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsGatewayEncodingIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root pointing at the inflated LinearLayout.
    // With attachToRoot true, inflate would return parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.sms_gateway_encoding_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsGatewayEncodingIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CardView is looked up first, so when both it and a TextView are absent, the error
      // names cvBtnEncodingSelect.
      id = R.id.cvBtnEncodingSelect;
      CardView cvBtnEncodingSelect = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnEncodingSelect == null) {
        break missingId;
      }

      id = R.id.tvIdentification;
      TextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.tvSelectedText;
      TextView tvSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedText == null) {
        break missingId;
      }

      return new SmsGatewayEncodingIncludeBinding((LinearLayout) rootView, cvBtnEncodingSelect,
          tvIdentification, tvSelectedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
