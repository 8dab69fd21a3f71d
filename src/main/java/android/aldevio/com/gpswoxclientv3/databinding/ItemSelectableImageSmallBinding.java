/*
 * Binds the item_selectable_image_small layout, whose ids end in _s and map to fields ending in S.
 * inflate ends in bind, and bind resolves the image, the child container and the name text by id
 * in that order. The root LinearLayout itself becomes llRootS without any lookup. The object does
 * nothing beyond holding these references, so each new view needs its own bind call.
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

public final class ItemSelectableImageSmallBinding implements ViewBinding {
  /**
   * The same object as llRootS, kept private so getRoot can expose it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageS;

  @NonNull
  public final LinearLayout llChildContainerS;

  @NonNull
  public final LinearLayout llRootS;

  @NonNull
  public final TextView tvImageNameS;

  private ItemSelectableImageSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageS, @NonNull LinearLayout llChildContainerS,
      @NonNull LinearLayout llRootS, @NonNull TextView tvImageNameS) {
    this.rootView = rootView;
    this.ivImageS = ivImageS;
    this.llChildContainerS = llChildContainerS;
    this.llRootS = llRootS;
    this.tvImageNameS = tvImageNameS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the explicit addView, so the
    // return value stays the inflated item.
    View root = inflater.inflate(R.layout.item_selectable_image_small, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableImageSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups use the _s resource ids, while the field names drop the underscore and capitalise
      // the suffix.
      id = R.id.ivImage_s;
      ImageView ivImageS = ViewBindings.findChildViewById(rootView, id);
      if (ivImageS == null) {
        break missingId;
      }

      id = R.id.llChildContainer_s;
      LinearLayout llChildContainerS = ViewBindings.findChildViewById(rootView, id);
      if (llChildContainerS == null) {
        break missingId;
      }

      // Taken from rootView directly, so this field can never trigger the missing-view path.
      LinearLayout llRootS = (LinearLayout) rootView;

      id = R.id.tvImageName_s;
      TextView tvImageNameS = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNameS == null) {
        break missingId;
      }

      return new ItemSelectableImageSmallBinding((LinearLayout) rootView, ivImageS,
          llChildContainerS, llRootS, tvImageNameS);
    }
    // Reached only through break, with id set to the missing child; for example, a layout lacking
    // tvImageName_s produces a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
