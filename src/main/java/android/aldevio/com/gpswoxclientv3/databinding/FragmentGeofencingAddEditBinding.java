/*
 * Exposes the views of a NestedScrollView-rooted edit layout: two CardViews, a text input, three
 * FloatingActionButtons, a FrameLayout and a TextView. The static inflate overloads inflate the
 * layout and pass the root to bind; bind can also be called on a view inflated elsewhere. Lookups
 * run in declaration order, and the private constructor runs only after all eight succeed, so
 * every public field is non-null for the life of the binding. A missing view raises a
 * NullPointerException with its resource name.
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

public final class FragmentGeofencingAddEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvButtonDrawGeofence;

  @NonNull
  public final CardView cvButtonPickColor;

  @NonNull
  public final TextInputEditText etGeofenceName;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabSave;

  /**
   * Looked up like any other child; fabClose, fabDelete and fabSave are found by searching from
   * the root, not from inside this container, so their nesting is not checked.
   */
  @NonNull
  public final FrameLayout navButtonsContainer;

  @NonNull
  public final TextView tvColorView;

  /**
   * Private; reached only from bind after every argument was found.
   */
  private FragmentGeofencingAddEditBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvButtonDrawGeofence, @NonNull CardView cvButtonPickColor,
      @NonNull TextInputEditText etGeofenceName, @NonNull FloatingActionButton fabClose,
      @NonNull FloatingActionButton fabDelete, @NonNull FloatingActionButton fabSave,
      @NonNull FrameLayout navButtonsContainer, @NonNull TextView tvColorView) {
    this.rootView = rootView;
    this.cvButtonDrawGeofence = cvButtonDrawGeofence;
    this.cvButtonPickColor = cvButtonPickColor;
    this.etGeofenceName = etGeofenceName;
    this.fabClose = fabClose;
    this.fabDelete = fabDelete;
    this.fabSave = fabSave;
    this.navButtonsContainer = navButtonsContainer;
    this.tvColorView = tvColorView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeofencingAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, and its layout params are not
    // generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofencingAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets layout params match the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_geofencing_add_edit, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeofencingAddEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so the one left after a break is the
    // missing view; for example, with the two cards and the text field present but fabClose
    // absent, the exception names fabClose.
    missingId: {
      id = R.id.cvButtonDrawGeofence;
      CardView cvButtonDrawGeofence = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonDrawGeofence == null) {
        break missingId;
      }

      id = R.id.cvButtonPickColor;
      CardView cvButtonPickColor = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonPickColor == null) {
        break missingId;
      }

      id = R.id.etGeofenceName;
      TextInputEditText etGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (etGeofenceName == null) {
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

      id = R.id.tvColorView;
      TextView tvColorView = ViewBindings.findChildViewById(rootView, id);
      if (tvColorView == null) {
        break missingId;
      }

      // Runs only after all eight lookups; the cast still throws ClassCastException if the root is
      // not a NestedScrollView.
      return new FragmentGeofencingAddEditBinding((NestedScrollView) rootView,
          cvButtonDrawGeofence, cvButtonPickColor, etGeofenceName, fabClose, fabDelete, fabSave,
          navButtonsContainer, tvColorView);
    }
    // Converts the failing int id to its resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
