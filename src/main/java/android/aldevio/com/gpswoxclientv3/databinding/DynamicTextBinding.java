/*
 * Wraps an inflated LinearLayout holding a hint label, a TextInputLayout container and its
 * TextInputEditText, and exposes all three as typed fields. The inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and then call bind. bind looks up each child
 * by ID in a fixed order and throws a NullPointerException naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DynamicTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvHint;

  private DynamicTextBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etInput,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tilContainer = tilContainer;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets this layout's root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dynamic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTextBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so it always names the lookup that failed. Because the
    // order is etInput, then tilContainer, then tvHint, a layout missing several of them reports
    // only the earliest one.
    int id;
    missingId: {
      id = R.id.etInput;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type surfaces as a ClassCastException, not as a missing-ID error.
      return new DynamicTextBinding((LinearLayout) rootView, etInput, tilContainer, tvHint);
    }
    // getResourceName resolves the failing ID to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
