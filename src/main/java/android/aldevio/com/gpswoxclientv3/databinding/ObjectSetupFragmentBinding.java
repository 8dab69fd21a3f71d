/*
 * Binds the object_setup_fragment layout, whose FrameLayout root holds three CardView children:
 * drivers, events and object groups. Both inflate overloads create the view and pass it to bind.
 * bind looks up the cards by id in that order and builds the holder once all three exist. A
 * missing card throws a NullPointerException naming it, so a returned instance never has a null
 * card field.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ObjectSetupFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvBtnDrivers;

  @NonNull
  public final CardView cvBtnEvents;

  @NonNull
  public final CardView cvBtnObjectsGroups;

  private ObjectSetupFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvBtnDrivers, @NonNull CardView cvBtnEvents,
      @NonNull CardView cvBtnObjectsGroups) {
    this.rootView = rootView;
    this.cvBtnDrivers = cvBtnDrivers;
    this.cvBtnEvents = cvBtnEvents;
    this.cvBtnObjectsGroups = cvBtnObjectsGroups;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectSetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. When attachToParent is true, the caller must
    // supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.object_setup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectSetupFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      // Each card is typed CardView, so the view with that id must be a CardView or a subclass. A
      // different type fails with ClassCastException at assignment.
      id = R.id.cvBtnDrivers;
      CardView cvBtnDrivers = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnDrivers == null) {
        break missingId;
      }

      id = R.id.cvBtnEvents;
      CardView cvBtnEvents = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnEvents == null) {
        break missingId;
      }

      id = R.id.cvBtnObjectsGroups;
      CardView cvBtnObjectsGroups = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnObjectsGroups == null) {
        break missingId;
      }

      // All three cards were found at this point. The FrameLayout cast then checks the root type,
      // and a mismatch throws ClassCastException.
      return new ObjectSetupFragmentBinding((FrameLayout) rootView, cvBtnDrivers, cvBtnEvents,
          cvBtnObjectsGroups);
    }
    // id holds the card whose lookup failed. getResourceName turns it into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
