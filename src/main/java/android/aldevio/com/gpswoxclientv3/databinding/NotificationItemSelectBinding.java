/*
 * Holds the views of the notification_item_select layout under a ConstraintLayout root: a check
 * box, a Button and a text view. Both inflate paths funnel into bind, which checks the three
 * children in field order and stops at the first one that is absent. The single-argument inflate
 * delegates with a null parent and no attaching. The result stays detached until a caller adds
 * getRoot to a hierarchy.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationItemSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxSelectionValue;

  @NonNull
  public final Button tvHintSelectionText;

  @NonNull
  public final TextView tvHintText;

  private NotificationItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxSelectionValue, @NonNull Button tvHintSelectionText,
      @NonNull TextView tvHintText) {
    this.rootView = rootView;
    this.checkBoxSelectionValue = checkBoxSelectionValue;
    this.tvHintSelectionText = tvHintSelectionText;
    this.tvHintText = tvHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind can run on it first. Setting attachToParent
    // true then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      id = R.id.checkBoxSelectionValue;
      CheckBox checkBoxSelectionValue = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelectionValue == null) {
        break missingId;
      }

      id = R.id.tvHintSelectionText;
      // The lookup is typed as Button, so the view with this id must be a Button or a subclass of
      // it. A view of another type there fails the assignment with ClassCastException rather than
      // reaching the null check.
      Button tvHintSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSelectionText == null) {
        break missingId;
      }

      id = R.id.tvHintText;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      // The holder is built only after all three lookups succeed, so every public field is
      // non-null, matching its @NonNull annotation.
      return new NotificationItemSelectBinding((ConstraintLayout) rootView, checkBoxSelectionValue,
          tvHintSelectionText, tvHintText);
    }
    // If both tvHintSelectionText and tvHintText are missing, only tvHintSelectionText is
    // reported, because bind stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
