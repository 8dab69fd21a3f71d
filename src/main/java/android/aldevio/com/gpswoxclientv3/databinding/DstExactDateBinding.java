/*
 * Binds the dst_exact_date layout, a CardView root with two text input fields. inflate creates the
 * tree and forwards it to bind, which resolves etDateFrom and then etDateTo by id. An instance
 * exists only when both are found, so callers can read either field without null checks.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class DstExactDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText etDateFrom;

  @NonNull
  public final TextInputEditText etDateTo;

  private DstExactDateBinding(@NonNull CardView rootView, @NonNull TextInputEditText etDateFrom,
      @NonNull TextInputEditText etDateTo) {
    this.rootView = rootView;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DstExactDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DstExactDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.dst_exact_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DstExactDateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If both fields are absent, etDateFrom is the one named, since its lookup runs first and
    // breaks out.
    missingId: {
      id = R.id.etDateFrom;
      TextInputEditText etDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (etDateFrom == null) {
        break missingId;
      }

      id = R.id.etDateTo;
      TextInputEditText etDateTo = ViewBindings.findChildViewById(rootView, id);
      if (etDateTo == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException for any other root type.
      return new DstExactDateBinding((CardView) rootView, etDateFrom, etDateTo);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
