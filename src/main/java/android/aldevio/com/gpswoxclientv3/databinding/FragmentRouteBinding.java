/*
 * Binds the fragment_route layout, a NestedScrollView root that holds one RecyclerView with ID
 * rcHistoryTimeline. Both inflate overloads end in bind, which searches the root's children for
 * that ID and returns the binding only when it is found. If it is not found, bind throws a
 * NullPointerException whose message carries the ID's resource name.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRouteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rcHistoryTimeline;

  private FragmentRouteBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rcHistoryTimeline) {
    this.rootView = rootView;
    this.rcHistoryTimeline = rcHistoryTimeline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The addView below does that on request, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcHistoryTimeline;
      RecyclerView rcHistoryTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rcHistoryTimeline == null) {
        break missingId;
      }

      return new FragmentRouteBinding((NestedScrollView) rootView, rcHistoryTimeline);
    }
    // Reached only through the break, when id still holds R.id.rcHistoryTimeline. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
