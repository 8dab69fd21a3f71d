/*
 * Holds typed references to the eight required views of the template add/edit layout, whose root
 * is a FrameLayout. inflate builds the tree and forwards it to bind. bind resolves each child by
 * id in a fixed order and constructs the holder only when all of them are present; otherwise it
 * throws, naming the first missing one. Every field is final, so a binding always reflects exactly
 * the views found at bind time.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentTemplateEditAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddView;

  @NonNull
  public final CardView cvBtnType;

  @NonNull
  public final TextInputEditText etTemplateName;

  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llActivitysContainer;

  @NonNull
  public final TextView tvTypeValue;

  private FragmentTemplateEditAddBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddView,
      @NonNull CardView cvBtnType, @NonNull TextInputEditText etTemplateName,
      @NonNull FloatingActionButton fabExit, @NonNull FloatingActionButton fabSave,
      @NonNull ImageView imageView2, @NonNull LinearLayout llActivitysContainer,
      @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.btnAddView = btnAddView;
    this.cvBtnType = cvBtnType;
    this.etTemplateName = etTemplateName;
    this.fabExit = fabExit;
    this.fabSave = fabSave;
    this.imageView2 = imageView2;
    this.llActivitysContainer = llActivitysContainer;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateEditAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the caller is free to place the returned root
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here so the returned View is the layout's own root.
    // Attaching is then done by addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_template_edit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateEditAddBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The lookups run in the order below. The first null breaks out with id still holding that
    // view's id, skipping the constructor call. If btnAddView and cvBtnType exist but
    // etTemplateName does not, the error names etTemplateName and fabExit is never searched for.
    missingId: {
      id = R.id.btnAddView;
      Button btnAddView = ViewBindings.findChildViewById(rootView, id);
      if (btnAddView == null) {
        break missingId;
      }

      id = R.id.cvBtnType;
      CardView cvBtnType = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnType == null) {
        break missingId;
      }

      id = R.id.etTemplateName;
      TextInputEditText etTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateName == null) {
        break missingId;
      }

      id = R.id.fabExit;
      FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
      if (fabExit == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llActivitysContainer;
      LinearLayout llActivitysContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivitysContainer == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast fails with ClassCastException if
      // bind was given a view that is not a FrameLayout.
      return new FragmentTemplateEditAddBinding((FrameLayout) rootView, btnAddView, cvBtnType,
          etTemplateName, fabExit, fabSave, imageView2, llActivitysContainer, tvTypeValue);
    }
    // The exception carries the resource entry name instead of the raw integer id, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
