/*
 * Binds the fragment_ruler layout, a LinearLayout root with a card container, a delete button and
 * a distance text view. bind looks these up in the order cvContainer, fabDelete, tvDistance and
 * builds the binding only if all three exist. Both inflate overloads go through bind.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final TextView tvDistance;

  /**
   * Private, so each instance comes from bind, and its three child fields are known to be
   * non-null.
   */
  private FragmentRulerBinding(@NonNull LinearLayout rootView, @NonNull CardView cvContainer,
      @NonNull FloatingActionButton fabDelete, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.fabDelete = fabDelete;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but passes the parent for layout params. If attachToParent is
    // true, the root is added afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRulerBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so after a break it names the failing view. For example, if
    // both fabDelete and tvDistance are absent, the break happens at fabDelete and only that ID is
    // reported.
    int id;
    missingId: {
      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.fabDelete;
      FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new FragmentRulerBinding((LinearLayout) rootView, cvContainer, fabDelete, tvDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
