/*
 * Holds typed references to the views of the fragment_poi_add_edit layout, so callers do not
 * repeat ID lookups and casts. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a root that is already inflated. bind
 * resolves all ten child views by ID in a fixed order and builds the object only when every one is
 * present. Otherwise it throws a NullPointerException that names the first missing ID. Every field
 * is final and set once in the private constructor.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentPoiAddEditBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private and reached through getRoot, which returns it typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvButtonPoiIcon;

  @NonNull
  public final CardView cvButtonPoiLocation;

  @NonNull
  public final TextInputEditText etPoiDescription;

  @NonNull
  public final TextInputEditText etPoiName;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final FrameLayout navButtonsContainer;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so only bind creates instances, and bind has already checked every argument for null.
   */
  private FragmentPoiAddEditBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvButtonPoiIcon, @NonNull CardView cvButtonPoiLocation,
      @NonNull TextInputEditText etPoiDescription, @NonNull TextInputEditText etPoiName,
      @NonNull FloatingActionButton fabClose, @NonNull FloatingActionButton fabDelete,
      @NonNull FloatingActionButton fabSave, @NonNull FrameLayout navButtonsContainer,
      @NonNull TextView tvIcon, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.cvButtonPoiIcon = cvButtonPoiIcon;
    this.cvButtonPoiLocation = cvButtonPoiLocation;
    this.etPoiDescription = etPoiDescription;
    this.etPoiName = etPoiName;
    this.fabClose = fabClose;
    this.fabDelete = fabDelete;
    this.fabSave = fabSave;
    this.navButtonsContainer = navButtonsContainer;
    this.tvIcon = tvIcon;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoiAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoiAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params are made from it, and the addView below does any attaching. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_poi_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoiAddEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so this order decides which view is reported
      // when several are absent.
      id = R.id.cvButtonPoiIcon;
      CardView cvButtonPoiIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonPoiIcon == null) {
        break missingId;
      }

      id = R.id.cvButtonPoiLocation;
      CardView cvButtonPoiLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonPoiLocation == null) {
        break missingId;
      }

      id = R.id.etPoiDescription;
      TextInputEditText etPoiDescription = ViewBindings.findChildViewById(rootView, id);
      if (etPoiDescription == null) {
        break missingId;
      }

      id = R.id.etPoiName;
      TextInputEditText etPoiName = ViewBindings.findChildViewById(rootView, id);
      if (etPoiName == null) {
        break missingId;
      }

      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.fabDelete;
      FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.navButtonsContainer;
      FrameLayout navButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (navButtonsContainer == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentPoiAddEditBinding((NestedScrollView) rootView, cvButtonPoiIcon,
          cvButtonPoiLocation, etPoiDescription, etPoiName, fabClose, fabDelete, fabSave,
          navButtonsContainer, tvIcon, tvLocation);
    }
    // For example, if etPoiName is absent, id still equals R.id.etPoiName, and the message ends
    // with its resource name in the form package:id/etPoiName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
