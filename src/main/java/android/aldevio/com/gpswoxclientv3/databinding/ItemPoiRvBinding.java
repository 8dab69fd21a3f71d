/*
 * Holds typed references to the five child views of the item_poi_rv layout, whose root is a
 * CardView. Callers either inflate the layout through one of the inflate overloads, which both end
 * in bind, or pass an already inflated view straight to bind. bind looks up each child by id in a
 * fixed order and fails on the first one absent, so a returned binding always has every field set.
 * The fields are public and final, so holders read the views directly without further lookups.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPoiRvBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView so getRoot can return the narrower type instead of plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPoiIcon;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RadioButton rbActive;

  @NonNull
  public final TextView tvPoiDescription;

  @NonNull
  public final TextView tvPoiName;

  private ItemPoiRvBinding(@NonNull CardView rootView, @NonNull ImageView ivPoiIcon,
      @NonNull LinearLayout linearLayout4, @NonNull RadioButton rbActive,
      @NonNull TextView tvPoiDescription, @NonNull TextView tvPoiName) {
    this.rootView = rootView;
    this.ivPoiIcon = ivPoiIcon;
    this.linearLayout4 = linearLayout4;
    this.rbActive = rbActive;
    this.tvPoiDescription = tvPoiDescription;
    this.tvPoiName = tvPoiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view stays the item root rather than the parent; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.item_poi_rv, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivPoiIcon;
      ImageView ivPoiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPoiIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rbActive;
      RadioButton rbActive = ViewBindings.findChildViewById(rootView, id);
      if (rbActive == null) {
        break missingId;
      }

      id = R.id.tvPoiDescription;
      TextView tvPoiDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDescription == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemPoiRvBinding((CardView) rootView, ivPoiIcon, linearLayout4, rbActive,
          tvPoiDescription, tvPoiName);
    }
    // Reached only through break, with id still holding the missing view's id; for example, if
    // rbActive is absent, id is R.id.rbActive and the message names that resource rather than the
    // views found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
