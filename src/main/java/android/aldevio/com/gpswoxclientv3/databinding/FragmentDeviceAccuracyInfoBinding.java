/*
 * Binds the fragment_device_accuracy_info layout, a FrameLayout root holding three
 * TextInputEditText fields, so callers can read and fill them without lookups by id. inflate
 * builds the view tree and hands it to bind, which resolves the three fields in order and throws
 * on the first one missing.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentDeviceAccuracyInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etMinFuelDiff;

  @NonNull
  public final TextInputEditText etMinFuelThefts;

  @NonNull
  public final TextInputEditText etMinMovingSpeed;

  private FragmentDeviceAccuracyInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etMinFuelDiff, @NonNull TextInputEditText etMinFuelThefts,
      @NonNull TextInputEditText etMinMovingSpeed) {
    this.rootView = rootView;
    this.etMinFuelDiff = etMinFuelDiff;
    this.etMinFuelThefts = etMinFuelThefts;
    this.etMinMovingSpeed = etMinMovingSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAccuracyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceAccuracyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false means parent only supplies layout params; the root is added by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_accuracy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceAccuracyInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.etMinFuelDiff;
      TextInputEditText etMinFuelDiff = ViewBindings.findChildViewById(rootView, id);
      if (etMinFuelDiff == null) {
        break missingId;
      }

      id = R.id.etMinFuelThefts;
      TextInputEditText etMinFuelThefts = ViewBindings.findChildViewById(rootView, id);
      if (etMinFuelThefts == null) {
        break missingId;
      }

      id = R.id.etMinMovingSpeed;
      TextInputEditText etMinMovingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etMinMovingSpeed == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentDeviceAccuracyInfoBinding((FrameLayout) rootView, etMinFuelDiff,
          etMinFuelThefts, etMinMovingSpeed);
    }
    // The id is turned into its full resource name, so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
