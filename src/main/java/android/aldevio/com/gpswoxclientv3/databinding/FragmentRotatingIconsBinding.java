/*
 * Binds the fragment_rotating_icons layout, whose FrameLayout root must contain a RecyclerView
 * with ID rcRotatingIcons. inflate builds the layout and passes the root to bind. bind looks up
 * that single child and either builds the binding or throws a NullPointerException naming the
 * missing ID.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRotatingIconsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcRotatingIcons;

  private FragmentRotatingIconsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcRotatingIcons) {
    this.rootView = rootView;
    this.rcRotatingIcons = rcRotatingIcons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRotatingIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRotatingIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params, and the addView below does the attaching, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rotating_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRotatingIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcRotatingIcons;
      RecyclerView rcRotatingIcons = ViewBindings.findChildViewById(rootView, id);
      if (rcRotatingIcons == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a wrong root type throws
      // ClassCastException instead of the missing-ID error.
      return new FragmentRotatingIconsBinding((FrameLayout) rootView, rcRotatingIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
