/*
 * Binds the item_subtitle layout: it either inflates the layout or takes an existing view, finds
 * its one required TextView by id, and wraps both in an immutable holder whose getRoot returns the
 * LinearLayout root. Both inflate methods end in bind, so every instance has passed bind's lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToolsSubtitle;

  private ItemSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToolsSubtitle) {
    this.rootView = rootView;
    this.tvToolsSubtitle = tvToolsSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the inflated layout rather than the parent; parent
    // still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_subtitle, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvToolsSubtitle;
      TextView tvToolsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsSubtitle == null) {
        break missingId;
      }

      return new ItemSubtitleBinding((LinearLayout) rootView, tvToolsSubtitle);
    }
    // Reached only through the break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
