/*
 * Binds the item_service_template_edit layout: a LinearLayout root with a card, delete and edit
 * floating action buttons, and text views for a template's name and type. inflate creates the
 * view, optionally attaches it, and passes it to bind. bind walks the five ids in order and either
 * returns a fully populated binding or throws for the first missing child. The fields are final,
 * so a binding stays tied to one view tree, and a different view needs a new bind call.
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

public final class ItemServiceTemplateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root LinearLayout, distinct from the view returned by getRoot.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvTemplateType;

  private ItemServiceTemplateEditBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvContainer, @NonNull FloatingActionButton fabDelete,
      @NonNull FloatingActionButton fabEdit, @NonNull TextView tvTemplateName,
      @NonNull TextView tvTemplateType) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.fabDelete = fabDelete;
    this.fabEdit = fabEdit;
    this.tvTemplateName = tvTemplateName;
    this.tvTemplateType = tvTemplateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params while keeping attachToRoot false, so the inflater returns
    // the item root and not the parent.
    View root = inflater.inflate(R.layout.item_service_template_edit, parent, false);
    if (attachToParent) {
      // The parent is dereferenced only here, so it may be null exactly when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTemplateEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.fabDelete;
      // Delete is checked before edit, so when both are missing the message names fabDelete.
      FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fabEdit;
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tvTemplateType;
      TextView tvTemplateType = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ItemServiceTemplateEditBinding((LinearLayout) rootView, cvContainer, fabDelete,
          fabEdit, tvTemplateName, tvTemplateType);
    }
    // For example, if only tvTemplateType is missing, the first four lookups succeed, id ends at
    // R.id.tvTemplateType, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
