/*
 * Binds the views of the fragment_add_edit_service_checklist layout to typed fields: two floating
 * action buttons, a progress bar, a recycler view and a no-data text. Inflation through either
 * inflate overload ends in bind, which finds each child under the root by id and passes them to
 * the private constructor. If a child is not found, bind throws and names the first missing id.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Only bind creates instances, so all five public fields are non-null on any instance.
 */
public final class FragmentAddEditServiceChecklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabTemplate;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvChecklist;

  @NonNull
  public final TextView tvNoData;

  private FragmentAddEditServiceChecklistBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabTemplate,
      @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvChecklist,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabTemplate = fabTemplate;
    this.pbLoader = pbLoader;
    this.rvChecklist = rvChecklist;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditServiceChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditServiceChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the parent supplies only layout params;
    // attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_edit_service_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditServiceChecklistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup so that, after a break, it names the view that failed; the
    // order runs from fabAdd first to tvNoData last.
    missingId: {
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fabTemplate;
      FloatingActionButton fabTemplate = ViewBindings.findChildViewById(rootView, id);
      if (fabTemplate == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvChecklist;
      RecyclerView rvChecklist = ViewBindings.findChildViewById(rootView, id);
      if (rvChecklist == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown here even though every child was found.
      return new FragmentAddEditServiceChecklistBinding((FrameLayout) rootView, fabAdd,
          fabTemplate, pbLoader, rvChecklist, tvNoData);
    }
    // The resource name, not the raw integer, goes into the message to make a layout mismatch
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
