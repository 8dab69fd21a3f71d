/*
 * Binds the route history timeline item to typed public fields: a card with a status image, two
 * linear layout containers and three text views. Inflating goes through the three-argument
 * inflate, which hands the inflated root to bind. Bind looks the six children up by id in field
 * order and constructs the binding only when every one is found. A layout lacking any of them
 * makes bind throw rather than return a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryRouteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTimelineStatusImage;

  @NonNull
  public final LinearLayout llDeviceEngineStatusContainer;

  @NonNull
  public final LinearLayout llDeviceInfoContainer;

  @NonNull
  public final TextView tvTimelineDeviceName;

  @NonNull
  public final TextView tvTimelineDeviceTime;

  @NonNull
  public final TextView tvTimelineStatus;

  /**
   * Private, so every instance comes out of bind with all six children already resolved.
   */
  private ItemHistoryRouteBinding(@NonNull CardView rootView,
      @NonNull ImageView ivTimelineStatusImage,
      @NonNull LinearLayout llDeviceEngineStatusContainer,
      @NonNull LinearLayout llDeviceInfoContainer, @NonNull TextView tvTimelineDeviceName,
      @NonNull TextView tvTimelineDeviceTime, @NonNull TextView tvTimelineStatus) {
    this.rootView = rootView;
    this.ivTimelineStatusImage = ivTimelineStatusImage;
    this.llDeviceEngineStatusContainer = llDeviceEngineStatusContainer;
    this.llDeviceInfoContainer = llDeviceInfoContainer;
    this.tvTimelineDeviceName = tvTimelineDeviceName;
    this.tvTimelineDeviceTime = tvTimelineDeviceTime;
    this.tvTimelineStatus = tvTimelineStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_route, parent, false);
    // Attaching is done by hand after inflating; with a true flag the parent must be non-null,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRouteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor to the throw,
    // with id still holding the id of the lookup that failed; a layout lacking only
    // tvTimelineStatus passes five checks and breaks out on the sixth.
    missingId: {
      id = R.id.ivTimelineStatusImage;
      ImageView ivTimelineStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineStatusImage == null) {
        break missingId;
      }

      id = R.id.llDeviceEngineStatusContainer;
      LinearLayout llDeviceEngineStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceEngineStatusContainer == null) {
        break missingId;
      }

      id = R.id.llDeviceInfoContainer;
      LinearLayout llDeviceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvTimelineDeviceName;
      TextView tvTimelineDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDeviceName == null) {
        break missingId;
      }

      id = R.id.tvTimelineDeviceTime;
      TextView tvTimelineDeviceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineDeviceTime == null) {
        break missingId;
      }

      id = R.id.tvTimelineStatus;
      TextView tvTimelineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast requires a CardView.
      return new ItemHistoryRouteBinding((CardView) rootView, ivTimelineStatusImage,
          llDeviceEngineStatusContainer, llDeviceInfoContainer, tvTimelineDeviceName,
          tvTimelineDeviceTime, tvTimelineStatus);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the exception message names the missing view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
