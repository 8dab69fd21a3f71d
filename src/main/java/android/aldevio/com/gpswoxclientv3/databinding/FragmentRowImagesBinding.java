/*
 * Binds the fragment_row_images layout, whose RelativeLayout root holds a close button and a
 * RecyclerView. inflate builds the layout and hands its root to bind. bind finds the two children
 * by ID and throws a NullPointerException naming the first one absent. The root is exposed twice,
 * through getRoot and through the rlContainer field.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRowImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of by a lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvPhotos;

  private FragmentRowImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.rlContainer = rlContainer;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRowImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_row_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById searches only the root's children.
      // So the root is taken by a cast with no null check. A root that is not a RelativeLayout
      // throws ClassCastException here, before rvPhotos is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      return new FragmentRowImagesBinding((RelativeLayout) rootView, fabClose, rlContainer, rvPhotos
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
