/*
 * Binds the POI icon selection item, whose frame layout root holds an icon image view, to typed
 * public fields. Inflate inflates the layout and hands the root to bind, which needs only the icon
 * lookup to succeed. Unlike the icon, the container field is taken from the root itself rather
 * than searched for.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPoiIconSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIconContainer;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Private; bind passes the root twice, once as the root and once as the container.
   */
  private ItemPoiIconSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIconContainer, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.flIconContainer = flIconContainer;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiIconSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiIconSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi_icon_select, parent, false);
    if (attachToParent) {
      // A true attach flag requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiIconSelectBinding bind(@NonNull View rootView) {
    // The root itself serves as the icon container; the icon is looked up below.
    int id;
    missingId: {
      // No lookup is made for the container, so this step cannot break out; the cast does need a
      // FrameLayout root.
      FrameLayout flIconContainer = (FrameLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      // The icon is the only child that can be missing, so any exception thrown below names
      // ivIcon.
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemPoiIconSelectBinding((FrameLayout) rootView, flIconContainer, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
