/*
 * Wraps an inflated single-line text input layout whose root is a TextInputLayout, and exposes
 * that root and its inner TextInputEditText as typed fields. Both inflate overloads end in bind,
 * and callers may also call bind directly on a view that is already inflated. bind finds the edit
 * text by ID and throws a NullPointerException naming the ID when it is absent.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DynamicInputSingleLineBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText tilEtSingleLine;

  @NonNull
  public final TextInputLayout tilSingleLine;

  private DynamicInputSingleLineBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText tilEtSingleLine, @NonNull TextInputLayout tilSingleLine) {
    this.rootView = rootView;
    this.tilEtSingleLine = tilEtSingleLine;
    this.tilSingleLine = tilSingleLine;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicInputSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicInputSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout's own root rather
    // than the parent. Attaching happens afterwards, and when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dynamic_input_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicInputSingleLineBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID it was looking
    // for, so the error below can name that view.
    missingId: {
      id = R.id.tilEtSingleLine;
      TextInputEditText tilEtSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tilEtSingleLine == null) {
        break missingId;
      }

      // The root itself serves as tilSingleLine, so getRoot() and tilSingleLine return the same
      // object. A root that is not a TextInputLayout fails here with a ClassCastException.
      TextInputLayout tilSingleLine = (TextInputLayout) rootView;

      return new DynamicInputSingleLineBinding((TextInputLayout) rootView, tilEtSingleLine,
          tilSingleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
