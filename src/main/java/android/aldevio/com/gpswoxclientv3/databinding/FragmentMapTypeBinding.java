/*
 * Binds the fragment_map_type layout, a FrameLayout root holding two RecyclerViews. inflate builds
 * the tree and passes it to bind. bind casts the root, then finds both lists by id and throws,
 * naming the first one missing. bottomSheetContainer is the root itself, so it matches getRoot.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMapTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, not a child view.
   */
  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final RecyclerView rcMapType;

  @NonNull
  public final RecyclerView rcUtilities;

  private FragmentMapTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetContainer, @NonNull RecyclerView rcMapType,
      @NonNull RecyclerView rcUtilities) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.rcMapType = rcMapType;
    this.rcUtilities = rcUtilities;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment follows below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast rather than searched, because findChildViewById only looks beneath it; a
      // root that is not a FrameLayout throws ClassCastException before either list lookup.
      FrameLayout bottomSheetContainer = (FrameLayout) rootView;

      id = R.id.rcMapType;
      // If both lists are absent, only rcMapType is reported, because it is checked first.
      RecyclerView rcMapType = ViewBindings.findChildViewById(rootView, id);
      if (rcMapType == null) {
        break missingId;
      }

      id = R.id.rcUtilities;
      RecyclerView rcUtilities = ViewBindings.findChildViewById(rootView, id);
      if (rcUtilities == null) {
        break missingId;
      }

      return new FragmentMapTypeBinding((FrameLayout) rootView, bottomSheetContainer, rcMapType,
          rcUtilities);
    }
    // id is whichever RecyclerView lookup failed, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
