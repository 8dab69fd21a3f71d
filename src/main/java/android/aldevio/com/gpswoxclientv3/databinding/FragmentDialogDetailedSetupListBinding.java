/*
 * Gives typed access to a NestedScrollView-rooted layout holding a FloatingActionButton, a
 * RecyclerView and a title TextView. inflate delegates to bind, which looks up the three children
 * in order and reuses the root itself as nsvDialogRoot. The binding is built only when every
 * lookup succeeded. A missing child ends the search and raises a NullPointerException naming its
 * id.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDialogDetailedSetupListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FloatingActionButton fabCloseDialog;

  /**
   * Points to the same object as rootView and getRoot().
   */
  @NonNull
  public final NestedScrollView nsvDialogRoot;

  @NonNull
  public final RecyclerView rcDialogRc;

  @NonNull
  public final TextView tvDialogTitle;

  private FragmentDialogDetailedSetupListBinding(@NonNull NestedScrollView rootView,
      @NonNull FloatingActionButton fabCloseDialog, @NonNull NestedScrollView nsvDialogRoot,
      @NonNull RecyclerView rcDialogRc, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.fabCloseDialog = fabCloseDialog;
    this.nsvDialogRoot = nsvDialogRoot;
    this.rcDialogRc = rcDialogRc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDetailedSetupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDetailedSetupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_detailed_setup_list_, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDetailedSetupListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; for example, if fabCloseDialog and rcDialogRc resolve but
    // tvDialogTitle does not, id is R.id.tvDialogTitle when the block is left.
    missingId: {
      id = R.id.fabCloseDialog;
      FloatingActionButton fabCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (fabCloseDialog == null) {
        break missingId;
      }

      // The root view is the scroll view, so it is cast instead of searched for; a root that is
      // not a NestedScrollView throws ClassCastException here, before the remaining lookups run.
      NestedScrollView nsvDialogRoot = (NestedScrollView) rootView;

      id = R.id.rcDialogRc;
      RecyclerView rcDialogRc = ViewBindings.findChildViewById(rootView, id);
      if (rcDialogRc == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new FragmentDialogDetailedSetupListBinding((NestedScrollView) rootView, fabCloseDialog,
          nsvDialogRoot, rcDialogRc, tvDialogTitle);
    }
    // Reached only via break, so id is always one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
