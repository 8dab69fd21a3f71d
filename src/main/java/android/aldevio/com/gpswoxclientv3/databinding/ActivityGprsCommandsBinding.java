/*
 * Binds the thirteen required views of the command-sending screen: two selector cards, two action
 * buttons, two images, three linear containers, a frame for navigation buttons and three text
 * views. inflate builds R.layout.activity_gprs_commands and forwards the tree to bind. bind checks
 * each child in turn and builds the object through the private constructor only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing resource. Callers
 * get every view as a public final, non-null field, plus the NestedScrollView root through
 * getRoot.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityGprsCommandsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming view to
   * NestedScrollView, so a differently typed root throws a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvButtonSelectCommand;

  @NonNull
  public final CardView cvButtonSelectDevices;

  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout llCommandsSelectorContainer;

  @NonNull
  public final LinearLayout llDeviceSelectContainer;

  /**
   * LinearLayout bound under the id llDynamicLayoutContainer. Like every field here, it is set
   * once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout llDynamicLayoutContainer;

  @NonNull
  public final FrameLayout navButtonsContainer;

  @NonNull
  public final TextView tvButtonName;

  @NonNull
  public final TextView tvCommands;

  @NonNull
  public final TextView tvDevicesCount;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Any new view must be
   * added consistently to the parameter list, the assignments and the return in bind.
   */
  private ActivityGprsCommandsBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvButtonSelectCommand, @NonNull CardView cvButtonSelectDevices,
      @NonNull FloatingActionButton fabBack, @NonNull FloatingActionButton fabSend,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull LinearLayout llCommandsSelectorContainer,
      @NonNull LinearLayout llDeviceSelectContainer,
      @NonNull LinearLayout llDynamicLayoutContainer,
      @NonNull FrameLayout navButtonsContainer, @NonNull TextView tvButtonName,
      @NonNull TextView tvCommands, @NonNull TextView tvDevicesCount) {
    this.rootView = rootView;
    this.cvButtonSelectCommand = cvButtonSelectCommand;
    this.cvButtonSelectDevices = cvButtonSelectDevices;
    this.fabBack = fabBack;
    this.fabSend = fabSend;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.llCommandsSelectorContainer = llCommandsSelectorContainer;
    this.llDeviceSelectContainer = llDeviceSelectContainer;
    this.llDynamicLayoutContainer = llDynamicLayoutContainer;
    this.navButtonsContainer = navButtonsContainer;
    this.tvButtonName = tvButtonName;
    this.tvCommands = tvCommands;
    this.tvDevicesCount = tvDevicesCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGprsCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGprsCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // expects. The optional attach afterwards needs a non-null parent, or addView would be called
    // on null.
    View root = inflater.inflate(R.layout.activity_gprs_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGprsCommandsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it holds the id of the view that was not
      // found. With thirteen checks in alphabetical order, from cvButtonSelectCommand to
      // tvDevicesCount, only the earliest missing view is reported, even if several are absent.
      id = R.id.cvButtonSelectCommand;
      CardView cvButtonSelectCommand = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonSelectCommand == null) {
        break missingId;
      }

      id = R.id.cvButtonSelectDevices;
      CardView cvButtonSelectDevices = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonSelectDevices == null) {
        break missingId;
      }

      id = R.id.fabBack;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.fabSend;
      FloatingActionButton fabSend = ViewBindings.findChildViewById(rootView, id);
      if (fabSend == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.llCommandsSelectorContainer;
      // Each lookup searches under rootView only, so a view with this id that sits outside the
      // inflated tree does not count.
      LinearLayout llCommandsSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCommandsSelectorContainer == null) {
        break missingId;
      }

      id = R.id.llDeviceSelectContainer;
      LinearLayout llDeviceSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceSelectContainer == null) {
        break missingId;
      }

      id = R.id.llDynamicLayoutContainer;
      LinearLayout llDynamicLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicLayoutContainer == null) {
        break missingId;
      }

      id = R.id.navButtonsContainer;
      FrameLayout navButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (navButtonsContainer == null) {
        break missingId;
      }

      id = R.id.tvButtonName;
      TextView tvButtonName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonName == null) {
        break missingId;
      }

      id = R.id.tvCommands;
      TextView tvCommands = ViewBindings.findChildViewById(rootView, id);
      if (tvCommands == null) {
        break missingId;
      }

      id = R.id.tvDevicesCount;
      TextView tvDevicesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesCount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is why every field can be
      // marked NonNull.
      return new ActivityGprsCommandsBinding((NestedScrollView) rootView, cvButtonSelectCommand,
          cvButtonSelectDevices, fabBack, fabSend, imageView10, imageView11,
          llCommandsSelectorContainer, llDeviceSelectContainer, llDynamicLayoutContainer,
          navButtonsContainer, tvButtonName, tvCommands, tvDevicesCount);
    }
    // Example: if imageView11 is missing, the checks for the first five views pass, id is
    // R.id.imageView11 at the break, and the message ends with a name such as
    // package:id/imageView11.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
