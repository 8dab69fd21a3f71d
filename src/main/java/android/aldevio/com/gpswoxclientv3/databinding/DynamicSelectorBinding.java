/*
 * Wraps an inflated selector whose root is a CardView that acts as the button, and exposes it
 * together with its label TextView. Both inflate overloads end in bind, and bind can also be
 * called on an existing view. A missing label makes bind throw a NullPointerException naming the
 * ID.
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

public final class DynamicSelectorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvSelectorButton;

  @NonNull
  public final TextView tvSelectorText;

  private DynamicSelectorBinding(@NonNull CardView rootView, @NonNull CardView cvSelectorButton,
      @NonNull TextView tvSelectorText) {
    this.rootView = rootView;
    this.cvSelectorButton = cvSelectorButton;
    this.tvSelectorText = tvSelectorText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind sees the card root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicSelectorBinding bind(@NonNull View rootView) {
    // The card root doubles as the button field, so rootView and cvSelectorButton are one object.
    // This cast runs before the ID lookup, so a wrong root type fails with a ClassCastException
    // before any missing-view error.
    CardView cvSelectorButton = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tvSelectorText;
      TextView tvSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorText == null) {
        break missingId;
      }

      return new DynamicSelectorBinding((CardView) rootView, cvSelectorButton, tvSelectorText);
    }
    // The numeric ID is turned into its resource name, in package:id/name form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
