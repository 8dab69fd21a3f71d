/*
 * Binds the item_select_test layout, a CardView root holding an arrow image, a ConstraintLayout
 * container and a radio button. Both inflate overloads funnel into bind, which resolves the three
 * children by id in declaration order and throws, naming the first one it cannot find. The
 * resulting object only carries the resolved views, so callers can reach them without calling
 * findViewById again.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDeviceGroupArrow;

  @NonNull
  public final ConstraintLayout llGroupSelectionContainer;

  @NonNull
  public final RadioButton radioButton;

  private ItemSelectTestBinding(@NonNull CardView rootView, @NonNull ImageView ivDeviceGroupArrow,
      @NonNull ConstraintLayout llGroupSelectionContainer, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.ivDeviceGroupArrow = ivDeviceGroupArrow;
    this.llGroupSelectionContainer = llGroupSelectionContainer;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view; the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately so the returned
    // view is the item, not the parent.
    View root = inflater.inflate(R.layout.item_select_test, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivDeviceGroupArrow;
      ImageView ivDeviceGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceGroupArrow == null) {
        break missingId;
      }

      id = R.id.llGroupSelectionContainer;
      // The lookup result is cast to ConstraintLayout on assignment, so a different widget class
      // under this id throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout llGroupSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGroupSelectionContainer == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new ItemSelectTestBinding((CardView) rootView, ivDeviceGroupArrow,
          llGroupSelectionContainer, radioButton);
    }
    // Only a missing child lands here; a root that is not a CardView fails earlier, at the cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
