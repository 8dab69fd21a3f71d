/*
 * Wraps the tail-info layout in typed references to a button, a TextView and a text input,
 * obtained either by inflating the layout or by binding an existing view. Both inflate overloads
 * funnel into bind, which checks the three children in order. It constructs the binding only if
 * none is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentDeviceTailInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnTailColor;

  @NonNull
  public final TextView colorShowContainer;

  @NonNull
  public final TextInputEditText etTailLength;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentDeviceTailInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnTailColor, @NonNull TextView colorShowContainer,
      @NonNull TextInputEditText etTailLength) {
    this.rootView = rootView;
    this.btnTailColor = btnTailColor;
    this.colorShowContainer = colorShowContainer;
    this.etTailLength = etTailLength;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceTailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceTailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so that the parent only shapes layout params; attaching follows
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_tail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceTailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the missing view's id, e.g.
    // R.id.colorShowContainer when the button was found but the TextView was not.
    missingId: {
      id = R.id.btnTailColor;
      Button btnTailColor = ViewBindings.findChildViewById(rootView, id);
      if (btnTailColor == null) {
        break missingId;
      }

      id = R.id.colorShowContainer;
      TextView colorShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorShowContainer == null) {
        break missingId;
      }

      id = R.id.etTailLength;
      TextInputEditText etTailLength = ViewBindings.findChildViewById(rootView, id);
      if (etTailLength == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentDeviceTailInfoBinding((FrameLayout) rootView, btnTailColor,
          colorShowContainer, etTailLength);
    }
    // The thrown message carries the resource name of id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
