/*
 * Binds the marker icon selection item, a frame layout holding an image view and a card used as
 * the selection container, to typed public fields. The inflate overloads inflate that layout and
 * delegate to bind. Bind resolves both children by id before constructing the binding and throws
 * if either is missing.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMarkerIconSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView llSelectionContainer;

  /**
   * Private; the only caller is bind, once both lookups have returned views.
   */
  private ItemMarkerIconSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull CardView llSelectionContainer) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llSelectionContainer = llSelectionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerIconSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerIconSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the new root; attaching is left to the branch
    // below so that the frame layout, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_marker_icon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerIconSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llSelectionContainer;
      // This child is taken as a CardView, so a view of another class under this id makes the
      // assignment fail with a ClassCastException.
      CardView llSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new ItemMarkerIconSelectBinding((FrameLayout) rootView, ivImage, llSelectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
