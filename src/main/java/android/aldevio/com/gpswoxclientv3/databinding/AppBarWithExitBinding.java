/*
 * Binds the app_bar_with_exit layout, a CardView root holding the ImageView ivExit and the
 * TextView tvAppBarTitle. inflate forwards to bind, which finds both by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarWithExitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind casts the root to CardView before it gets here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvAppBarTitle;

  private AppBarWithExitBinding(@NonNull CardView rootView, @NonNull ImageView ivExit,
      @NonNull TextView tvAppBarTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvAppBarTitle = tvAppBarTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarWithExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarWithExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The attach step below is separate and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_with_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarWithExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivExit is looked up first, so when both views are absent the error names ivExit.
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tvAppBarTitle;
      TextView tvAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. A root that is not a CardView throws
      // ClassCastException at this cast.
      return new AppBarWithExitBinding((CardView) rootView, ivExit, tvAppBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
