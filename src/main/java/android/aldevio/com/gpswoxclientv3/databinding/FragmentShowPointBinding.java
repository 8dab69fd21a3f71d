/*
 * Binds the fragment_show_point layout, a FrameLayout root holding a card, two text input fields
 * (etLat and etLng), a floating button, an image, a linear layout and an address text view. bind
 * finds the seven children by ID in declaration order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing ID. inflate builds
 * the layout and passes its root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentShowPointBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as FrameLayout, which is the cast bind applies.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvBtnAddress;

  @NonNull
  public final TextInputEditText etLat;

  @NonNull
  public final TextInputEditText etLng;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so only bind creates instances, after checking each view for null.
   */
  private FragmentShowPointBinding(@NonNull FrameLayout rootView, @NonNull CardView cvBtnAddress,
      @NonNull TextInputEditText etLat, @NonNull TextInputEditText etLng,
      @NonNull FloatingActionButton fabSearch, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.cvBtnAddress = cvBtnAddress;
    this.etLat = etLat;
    this.etLng = etLng;
    this.fabSearch = fabSearch;
    this.imageView2 = imageView2;
    this.linearLayout3 = linearLayout3;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below attaches on request. Passing
    // attachToParent as true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_show_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowPointBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.cvBtnAddress;
      CardView cvBtnAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnAddress == null) {
        break missingId;
      }

      id = R.id.etLat;
      TextInputEditText etLat = ViewBindings.findChildViewById(rootView, id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.etLng;
      TextInputEditText etLng = ViewBindings.findChildViewById(rootView, id);
      if (etLng == null) {
        break missingId;
      }

      id = R.id.fabSearch;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      // imageView2 and linearLayout3 are required like the other views. A layout without them
      // fails here even though the other children were found.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new FragmentShowPointBinding((FrameLayout) rootView, cvBtnAddress, etLat, etLng,
          fabSearch, imageView2, linearLayout3, tvAddress);
    }
    // For example, if etLng is absent, id still equals R.id.etLng, and the message ends with a
    // name in the form package:id/etLng.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
