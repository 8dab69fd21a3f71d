/*
 * Binds the item_selectable_image layout, whose root LinearLayout also serves as the llRoot field.
 * inflate always ends in bind, and bind resolves ivImage, llChildContainer and tvImageName by id
 * while taking llRoot from the root itself rather than by lookup. That makes llRoot and getRoot()
 * the same object, and means only three ids can cause the missing-view failure.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectableImageBinding implements ViewBinding {
  /**
   * The same instance as llRoot; both are set from rootView in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llChildContainer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvImageName;

  private ItemSelectableImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llChildContainer, @NonNull LinearLayout llRoot,
      @NonNull TextView tvImageName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llChildContainer = llChildContainer;
    this.llRoot = llRoot;
    this.tvImageName = tvImageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no layout params from a parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root its layout params while
    // keeping the return value as the item root.
    View root = inflater.inflate(R.layout.item_selectable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llChildContainer;
      LinearLayout llChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChildContainer == null) {
        break missingId;
      }

      // No null check is needed, because the root cannot be absent; the cast throws
      // ClassCastException if it is not a LinearLayout. id still holds R.id.llChildContainer here,
      // which is harmless because that view was already found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvImageName;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      return new ItemSelectableImageBinding((LinearLayout) rootView, ivImage, llChildContainer,
          llRoot, tvImageName);
    }
    // For example, with ivImage and llChildContainer present but tvImageName missing, id equals
    // R.id.tvImageName and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
