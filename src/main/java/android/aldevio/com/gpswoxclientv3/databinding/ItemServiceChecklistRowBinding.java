/*
 * Binds the item_service_checklist_row layout: a LinearLayout root containing a card, photo and
 * upload floating action buttons, a radio button and an activity text. Rows come from an inflate
 * overload, which ends in bind, or from bind on an existing view. bind resolves the five children
 * by id in a fixed order and stops at the first missing one with a NullPointerException naming it,
 * so every public field of a returned binding refers to a found view. Lookups search only below
 * the given root, so ids shared with other layouts resolve within this row.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ItemServiceChecklistRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The card is found below the root LinearLayout, so cvContainer and the view from getRoot are
   * different views.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final FloatingActionButton fabPhoto;

  @NonNull
  public final FloatingActionButton fabUpload;

  @NonNull
  public final RadioButton rbActive;

  @NonNull
  public final TextView tvActivity;

  private ItemServiceChecklistRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvContainer, @NonNull FloatingActionButton fabPhoto,
      @NonNull FloatingActionButton fabUpload, @NonNull RadioButton rbActive,
      @NonNull TextView tvActivity) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.fabPhoto = fabPhoto;
    this.fabUpload = fabUpload;
    this.rbActive = rbActive;
    this.tvActivity = tvActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceChecklistRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceChecklistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below keeps the returned view
    // as the row rather than the parent.
    View root = inflater.inflate(R.layout.item_service_checklist_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceChecklistRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.fabPhoto;
      // The result is cast to FloatingActionButton on assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-view path.
      FloatingActionButton fabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabPhoto == null) {
        break missingId;
      }

      id = R.id.fabUpload;
      FloatingActionButton fabUpload = ViewBindings.findChildViewById(rootView, id);
      if (fabUpload == null) {
        break missingId;
      }

      id = R.id.rbActive;
      RadioButton rbActive = ViewBindings.findChildViewById(rootView, id);
      if (rbActive == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemServiceChecklistRowBinding((LinearLayout) rootView, cvContainer, fabPhoto,
          fabUpload, rbActive, tvActivity);
    }
    // For example, if every child but tvActivity is present, id ends at R.id.tvActivity and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
