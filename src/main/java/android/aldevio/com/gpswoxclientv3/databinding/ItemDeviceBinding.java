/*
 * View binding for a device list item whose root is a CardView. inflate builds the layout and
 * passes its root to bind. bind looks up eight child views by id, stops at the first missing one
 * and throws an exception naming that view's resource. On success it wraps the views in a holder
 * whose final fields expose each one directly.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDeviceMore;

  @NonNull
  public final ImageView ivEngineStatus;

  @NonNull
  public final LinearLayout llStatusColor;

  @NonNull
  public final RadioButton rbDeviceSelect;

  @NonNull
  public final TextView tvCreationDate;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSpeed;

  @NonNull
  public final TextView tvStopDuration;

  private ItemDeviceBinding(@NonNull CardView rootView, @NonNull ImageView ivDeviceMore,
      @NonNull ImageView ivEngineStatus, @NonNull LinearLayout llStatusColor,
      @NonNull RadioButton rbDeviceSelect, @NonNull TextView tvCreationDate,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSpeed,
      @NonNull TextView tvStopDuration) {
    this.rootView = rootView;
    this.ivDeviceMore = ivDeviceMore;
    this.ivEngineStatus = ivEngineStatus;
    this.llStatusColor = llStatusColor;
    this.rbDeviceSelect = rbDeviceSelect;
    this.tvCreationDate = tvCreationDate;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSpeed = tvDeviceSpeed;
    this.tvStopDuration = tvStopDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent, so no parent-based layout params are generated for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the item root itself.
    // Attaching is done by hand below, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      // Reaching this line requires a non-null parent, because attachToParent true relies on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id holds the view
    // that was missing. Example: if the speed TextView is absent, the first six lookups succeed,
    // id is R.id.tvDeviceSpeed, and the exception message names that resource.
    missingId: {
      id = R.id.ivDeviceMore;
      ImageView ivDeviceMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceMore == null) {
        break missingId;
      }

      id = R.id.ivEngineStatus;
      ImageView ivEngineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEngineStatus == null) {
        break missingId;
      }

      id = R.id.llStatusColor;
      LinearLayout llStatusColor = ViewBindings.findChildViewById(rootView, id);
      if (llStatusColor == null) {
        break missingId;
      }

      id = R.id.rbDeviceSelect;
      RadioButton rbDeviceSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbDeviceSelect == null) {
        break missingId;
      }

      id = R.id.tvCreationDate;
      TextView tvCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreationDate == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceSpeed;
      TextView tvDeviceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSpeed == null) {
        break missingId;
      }

      id = R.id.tvStopDuration;
      TextView tvStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDuration == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so binding a view of another type throws
      // ClassCastException.
      return new ItemDeviceBinding((CardView) rootView, ivDeviceMore, ivEngineStatus,
          llStatusColor, rbDeviceSelect, tvCreationDate, tvDeviceName, tvDeviceSpeed,
          tvStopDuration);
    }
    // Reached only through break missingId, since the path where every view is found returns
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
