/*
 * Binds the dst_automatic layout, a CardView root holding one RadioGroup. inflate builds the tree
 * and bind finds the group by id. It returns an instance, or throws a NullPointerException with
 * the group's resource name when the group is absent.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DstAutomaticBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioGroup rgAutomaticGroup;

  private DstAutomaticBinding(@NonNull CardView rootView, @NonNull RadioGroup rgAutomaticGroup) {
    this.rootView = rootView;
    this.rgAutomaticGroup = rgAutomaticGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DstAutomaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DstAutomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dst_automatic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DstAutomaticBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The single lookup means the error path always reports rgAutomaticGroup.
    missingId: {
      id = R.id.rgAutomaticGroup;
      RadioGroup rgAutomaticGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgAutomaticGroup == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException.
      return new DstAutomaticBinding((CardView) rootView, rgAutomaticGroup);
    }
    // Resolves the integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
