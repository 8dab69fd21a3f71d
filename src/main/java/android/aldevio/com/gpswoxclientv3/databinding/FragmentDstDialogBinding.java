/*
 * Binds a NestedScrollView-rooted dialog layout that holds two FloatingActionButtons, a
 * LinearLayout, a RadioGroup with three RadioButtons and a title TextView. Callers get an instance
 * through inflate, which inflates the layout and defers to bind, or by calling bind directly on an
 * existing view. bind resolves all eight children in a fixed order and calls the private
 * constructor only when every one was found. The first gap ends the search with a
 * NullPointerException that names the absent id.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDstDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FloatingActionButton fabCloseDstDialog;

  @NonNull
  public final FloatingActionButton fabDstSave;

  /**
   * Exposed as a plain LinearLayout; this binding only finds it and never adds children.
   */
  @NonNull
  public final LinearLayout llDstDynamicContainer;

  @NonNull
  public final RadioButton rbAutomatic;

  @NonNull
  public final RadioButton rbExact;

  /**
   * rbGroup and the three RadioButtons are each found by searching from the root, so bind does not
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final TextView tvDstDialogTitle;

  /**
   * Private constructor; every argument that reaches it was null-checked in bind.
   */
  private FragmentDstDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull FloatingActionButton fabCloseDstDialog, @NonNull FloatingActionButton fabDstSave,
      @NonNull LinearLayout llDstDynamicContainer, @NonNull RadioButton rbAutomatic,
      @NonNull RadioButton rbExact, @NonNull RadioGroup rbGroup, @NonNull RadioButton rbNone,
      @NonNull TextView tvDstDialogTitle) {
    this.rootView = rootView;
    this.fabCloseDstDialog = fabCloseDstDialog;
    this.fabDstSave = fabDstSave;
    this.llDstDynamicContainer = llDstDynamicContainer;
    this.rbAutomatic = rbAutomatic;
    this.rbExact = rbExact;
    this.rbGroup = rbGroup;
    this.rbNone = rbNone;
    this.tvDstDialogTitle = tvDstDialogTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDstDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no parent and its XML
    // layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDstDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; the parent only supplies layout params, and
    // attachToParent is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dst_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDstDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to the id being sought, so after a break it names the missing
    // view; e.g. if rbAutomatic is missing, the first three lookups succeeded and the message
    // names rbAutomatic.
    missingId: {
      id = R.id.fabCloseDstDialog;
      FloatingActionButton fabCloseDstDialog = ViewBindings.findChildViewById(rootView, id);
      if (fabCloseDstDialog == null) {
        break missingId;
      }

      id = R.id.fabDstSave;
      FloatingActionButton fabDstSave = ViewBindings.findChildViewById(rootView, id);
      if (fabDstSave == null) {
        break missingId;
      }

      id = R.id.llDstDynamicContainer;
      LinearLayout llDstDynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDstDynamicContainer == null) {
        break missingId;
      }

      id = R.id.rbAutomatic;
      RadioButton rbAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (rbAutomatic == null) {
        break missingId;
      }

      id = R.id.rbExact;
      RadioButton rbExact = ViewBindings.findChildViewById(rootView, id);
      if (rbExact == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbNone;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.tvDstDialogTitle;
      TextView tvDstDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDstDialogTitle == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root; any other root type throws ClassCastException even
      // after all lookups passed.
      return new FragmentDstDialogBinding((NestedScrollView) rootView, fabCloseDstDialog, fabDstSave,
          llDstDynamicContainer, rbAutomatic, rbExact, rbGroup, rbNone, tvDstDialogTitle);
    }
    // The message shows the resource name of the last id tried, which is the first one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
