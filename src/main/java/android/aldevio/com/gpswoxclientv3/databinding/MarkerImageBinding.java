package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object can inflate xml layout resources and provide type-safe
 * references to its views.
 *
 * Each view with an ID becomes a final public field. The binding class has an
 * inflate() static method.
 */
public final class MarkerImageBinding implements ViewBinding {
    private final ImageView rootView;

    public final ImageView ivMarkerImage;

    private MarkerImageBinding(ImageView rootView, ImageView ivMarkerImage) {
        this.rootView = rootView;
        this.ivMarkerImage = ivMarkerImage;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static MarkerImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MarkerImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.marker_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MarkerImageBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the marker image
        ImageView ivMarkerImage = (ImageView) rootView;

        return new MarkerImageBinding((ImageView) rootView, ivMarkerImage);
    }
}
