/*
 * Binds the dialog_filter_select layout: a CardView root holding a title text, a text input layout
 * and two text input fields. inflate builds the tree and passes it to bind, which looks up the
 * four children by id in field order. It returns an instance only when all are found. Any absence
 * ends in a NullPointerException naming the missing id, so a layout edit that drops or renames one
 * of these ids fails at bind time rather than later.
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
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFilterSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputLayout containerTitle;

  @NonNull
  public final TextInputEditText etFilterInvoiceNumber;

  @NonNull
  public final TextInputEditText etFilterTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogFilterSelectBinding(@NonNull CardView rootView,
      @NonNull TextInputLayout containerTitle, @NonNull TextInputEditText etFilterInvoiceNumber,
      @NonNull TextInputEditText etFilterTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.etFilterInvoiceNumber = etFilterInvoiceNumber;
    this.etFilterTitle = etFilterTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but false, so it sizes the root with the parent's layout params
    // without attaching it. The explicit addView then attaches it before bind runs.
    View root = inflater.inflate(R.layout.dialog_filter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterSelectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If containerTitle and tvTitle are both absent, only containerTitle is named, because the
    // first failed lookup breaks out with id still set to it.
    missingId: {
      id = R.id.containerTitle;
      TextInputLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.etFilterInvoiceNumber;
      TextInputEditText etFilterInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFilterInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.etFilterTitle;
      TextInputEditText etFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (etFilterTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to CardView means bind accepts only a root of that type; anything else throws
      // ClassCastException.
      return new DialogFilterSelectBinding((CardView) rootView, containerTitle,
          etFilterInvoiceNumber, etFilterTitle, tvTitle);
    }
    // Reached only by a break; getResourceName turns the integer id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
