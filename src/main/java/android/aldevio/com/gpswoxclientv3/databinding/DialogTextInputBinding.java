/*
 * Binds the dialog_text_input layout: a CardView root containing a title, a subtitle, an input
 * field, a button, a negative text view and a RelativeLayout. inflate creates the tree and passes
 * it to bind, which resolves the six children by id in a fixed order. It constructs the binding
 * only after all succeed. The first absent id stops the sequence and is reported by name in a
 * NullPointerException, so every field is non-null for any instance that exists.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTextInputBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final EditText etInput;

  /**
   * A container found among the root's descendants, distinct from the CardView returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout llInputDialogRoot;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogTextInputBinding(@NonNull CardView rootView, @NonNull Button btnPositive,
      @NonNull EditText etInput, @NonNull RelativeLayout llInputDialogRoot,
      @NonNull TextView tvNegative, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.etInput = etInput;
    this.llInputDialogRoot = llInputDialogRoot;
    this.tvNegative = tvNegative;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The six lookups run from btnPositive to tvTitle. A break on any of them leaves id at that
    // view, e.g. a missing etInput is reported even if tvTitle is missing too.
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.llInputDialogRoot;
      RelativeLayout llInputDialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (llInputDialogRoot == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise the cast throws ClassCastException.
      return new DialogTextInputBinding((CardView) rootView, btnPositive, etInput, llInputDialogRoot,
          tvNegative, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
