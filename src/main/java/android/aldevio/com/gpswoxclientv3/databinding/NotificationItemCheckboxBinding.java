/*
 * Wraps an inflated notification_item_checkbox layout, whose root is a LinearLayout, and exposes
 * its check box and hint text view as public fields. Callers either inflate the layout with one of
 * the two inflate methods or pass an existing view to bind. Both paths end in bind, which looks up
 * every required child by id and builds the holder only when all of them are found. A missing
 * child stops construction with a NullPointerException that names the resource.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationItemCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxCheckBoxValue;

  @NonNull
  public final TextView tvHintCheckBoxText;

  private NotificationItemCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxCheckBoxValue, @NonNull TextView tvHintCheckBoxText) {
    this.rootView = rootView;
    this.checkBoxCheckBoxValue = checkBoxCheckBoxValue;
    this.tvHintCheckBoxText = tvHintCheckBoxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params and attaching is done separately below. Because of that, passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      id = R.id.checkBoxCheckBoxValue;
      CheckBox checkBoxCheckBoxValue = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCheckBoxValue == null) {
        break missingId;
      }

      id = R.id.tvHintCheckBoxText;
      TextView tvHintCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCheckBoxText == null) {
        break missingId;
      }

      // The cast assumes the root of the view is a LinearLayout. A view of another type passed to
      // bind fails here with ClassCastException.
      return new NotificationItemCheckboxBinding((LinearLayout) rootView, checkBoxCheckBoxValue,
          tvHintCheckBoxText);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
