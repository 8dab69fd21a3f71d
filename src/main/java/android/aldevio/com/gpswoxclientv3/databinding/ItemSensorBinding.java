/*
 * Binds the item_sensor layout: a LinearLayout root with a sensor image and two text views for the
 * name and the value. Either inflate overload creates the view and hands it to bind, and bind can
 * also be called on a view inflated elsewhere. bind checks the three children in order and throws
 * on the first absent one, so a returned binding has no null fields.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSensorImage;

  @NonNull
  public final TextView tvSensorName;

  @NonNull
  public final TextView tvSensorValue;

  private ItemSensorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSensorImage,
      @NonNull TextView tvSensorName, @NonNull TextView tvSensorValue) {
    this.rootView = rootView;
    this.ivSensorImage = ivSensorImage;
    this.tvSensorName = tvSensorName;
    this.tvSensorValue = tvSensorValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the new view without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being attached yet.
    View root = inflater.inflate(R.layout.item_sensor, parent, false);
    if (attachToParent) {
      // Attaches only on request; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivSensorImage;
      ImageView ivSensorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSensorImage == null) {
        break missingId;
      }

      id = R.id.tvSensorName;
      TextView tvSensorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorName == null) {
        break missingId;
      }

      id = R.id.tvSensorValue;
      TextView tvSensorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all children
      // were found.
      return new ItemSensorBinding((LinearLayout) rootView, ivSensorImage, tvSensorName,
          tvSensorValue);
    }
    // getResourceName turns the numeric id into a readable name for the message; if ivSensorImage
    // is missing, the lookups for the two text views never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
