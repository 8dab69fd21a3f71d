/*
 * Binds the navigation menu button item to typed public fields: a card containing a constraint
 * layout, a menu icon, an arrow image and a title text view. Either inflate overload inflates this
 * layout and passes the root to bind, which checks the four children by id in field order. The
 * constructor runs only when all four are found; otherwise bind throws with the name of the first
 * id that failed.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNavigationButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clGroupsItemRoot;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final ImageView ivNavButtonArrow;

  @NonNull
  public final TextView tvMenuItemTitle;

  /**
   * Private so that every binding comes from bind with all four views resolved.
   */
  private ItemNavigationButtonBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clGroupsItemRoot, @NonNull ImageView ivMenuIcon,
      @NonNull ImageView ivNavButtonArrow, @NonNull TextView tvMenuItemTitle) {
    this.rootView = rootView;
    this.clGroupsItemRoot = clGroupsItemRoot;
    this.ivMenuIcon = ivMenuIcon;
    this.ivNavButtonArrow = ivNavButtonArrow;
    this.tvMenuItemTitle = tvMenuItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled so a failed check can break straight to the throw; id keeps the value set just
    // before the failing lookup, so if ivMenuIcon and tvMenuItemTitle were both missing the
    // message would name ivMenuIcon.
    missingId: {
      id = R.id.clGroupsItemRoot;
      ConstraintLayout clGroupsItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (clGroupsItemRoot == null) {
        break missingId;
      }

      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.ivNavButtonArrow;
      ImageView ivNavButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNavButtonArrow == null) {
        break missingId;
      }

      id = R.id.tvMenuItemTitle;
      TextView tvMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemTitle == null) {
        break missingId;
      }

      // The root is cast to CardView; a root of another type throws ClassCastException here.
      return new ItemNavigationButtonBinding((CardView) rootView, clGroupsItemRoot, ivMenuIcon,
          ivNavButtonArrow, tvMenuItemTitle);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
