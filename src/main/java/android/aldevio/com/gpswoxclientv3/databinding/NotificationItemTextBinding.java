/*
 * Binds the notification_item_text layout, a ConstraintLayout holding a check box, an EditText for
 * the value and a hint text view. inflate creates the view tree and hands it to bind, which
 * resolves the three children in a fixed order and wraps them with the root. A missing child or a
 * root of the wrong type aborts binding with an exception, so a returned instance always has all
 * of its views.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxStringValue;

  @NonNull
  public final EditText edValue;

  @NonNull
  public final TextView tvHintText;

  private NotificationItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxStringValue, @NonNull EditText edValue,
      @NonNull TextView tvHintText) {
    this.rootView = rootView;
    this.checkBoxStringValue = checkBoxStringValue;
    this.edValue = edValue;
    this.tvHintText = tvHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but never attaches the view. Attaching happens only when
    // the caller asks, and then only after inflation succeeds.
    View root = inflater.inflate(R.layout.notification_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      id = R.id.checkBoxStringValue;
      CheckBox checkBoxStringValue = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxStringValue == null) {
        break missingId;
      }

      id = R.id.edValue;
      // The lookup searches the descendants of rootView. The EditText may sit at any depth below
      // the ConstraintLayout, not just as a direct child.
      EditText edValue = ViewBindings.findChildViewById(rootView, id);
      if (edValue == null) {
        break missingId;
      }

      id = R.id.tvHintText;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups pass. A wrong root type with all
      // children present still throws, but as a ClassCastException.
      return new NotificationItemTextBinding((ConstraintLayout) rootView, checkBoxStringValue,
          edValue, tvHintText);
    }
    // id is always assigned before each break, so it names exactly the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
