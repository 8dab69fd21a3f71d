/*
 * Binds the small_divider layout, whose root is a single TextView with no looked-up children.
 * inflate creates the view and passes it to bind. bind only checks for null and casts the root, so
 * getRoot returns that same TextView.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SmallDividerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmallDividerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. With attachToParent true, addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.small_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallDividerBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this null check is the only validation. It throws with
    // the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a TextView. Any other view type throws ClassCastException
    // here.
    return new SmallDividerBinding((TextView) rootView);
  }
}
