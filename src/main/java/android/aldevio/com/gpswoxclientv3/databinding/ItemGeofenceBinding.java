/*
 * Binds the geofence list item layout, a card with a radio button and two text views, to typed
 * public fields. Either inflate overload inflates the layout and hands its root to bind, and bind
 * can also be called on a view inflated elsewhere. The private constructor runs only after bind
 * has found all three children, so a finished binding never holds a null child reference.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGeofenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton rbActive;

  @NonNull
  public final TextView tvGeofenceCrationDate;

  @NonNull
  public final TextView tvGeofenceName;

  private ItemGeofenceBinding(@NonNull CardView rootView, @NonNull RadioButton rbActive,
      @NonNull TextView tvGeofenceCrationDate, @NonNull TextView tvGeofenceName) {
    this.rootView = rootView;
    this.rbActive = rbActive;
    this.tvGeofenceCrationDate = tvGeofenceCrationDate;
    this.tvGeofenceName = tvGeofenceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the card is returned detached and without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the card gets layout parameters from it, while the
    // call still returns the card rather than the parent.
    View root = inflater.inflate(R.layout.item_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeofenceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.rbActive;
      RadioButton rbActive = ViewBindings.findChildViewById(rootView, id);
      if (rbActive == null) {
        break missingId;
      }

      id = R.id.tvGeofenceCrationDate;
      TextView tvGeofenceCrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceCrationDate == null) {
        break missingId;
      }

      id = R.id.tvGeofenceName;
      TextView tvGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CardView; any other root type fails here with a
      // ClassCastException.
      return new ItemGeofenceBinding((CardView) rootView, rbActive, tvGeofenceCrationDate,
          tvGeofenceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
