/*
 * Holds typed references to the views of the activity_map_utilities layout: a CoordinatorLayout
 * root containing a MapView, a FrameLayout and three floating action buttons. Both inflate
 * overloads parse the layout and pass its root to bind. bind looks up each child by id in field
 * order and builds the immutable holder. If any child is absent, bind throws a
 * NullPointerException that names the first missing id, so callers get either a fully populated
 * binding or nothing.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMapUtilitiesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final FloatingActionButton fabExit;
    @NonNull
    public final FloatingActionButton fabMinus;
    @NonNull
    public final FloatingActionButton fabPlus;
    @NonNull
    public final FrameLayout include;
    @NonNull
    public final MapView mapView;

    /**
     * Private, so instances come only from bind, which has already checked every child for null.
     */
    private ActivityMapUtilitiesBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fabExit,
            @NonNull FloatingActionButton fabMinus, @NonNull FloatingActionButton fabPlus,
            @NonNull FrameLayout include, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.fabExit = fabExit;
        this.fabMinus = fabMinus;
        this.fabPlus = fabPlus;
        this.include = include;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent layout params and stays detached, so the caller
        // must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapUtilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root instead of parent, while
        // parent still supplies layout params. bind therefore always receives the layout root.
        View root = inflater.inflate(R.layout.activity_map_utilities, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapUtilitiesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the constructor call, and
        // id still holds the id that failed.
        missingId: {
            id = R.id.fabExit;
            FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
            if (fabExit == null) {
                break missingId;
            }

            id = R.id.fabMinus;
            FloatingActionButton fabMinus = ViewBindings.findChildViewById(rootView, id);
            if (fabMinus == null) {
                break missingId;
            }

            id = R.id.fabPlus;
            FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
            if (fabPlus == null) {
                break missingId;
            }

            id = R.id.include;
            FrameLayout include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            return new ActivityMapUtilitiesBinding((CoordinatorLayout) rootView, fabExit, fabMinus, fabPlus, include,
                    mapView);
        }
        // Example: if fabPlus is absent, the block exits with id equal to R.id.fabPlus, and the
        // message ends with its resource name in package:id/fabPlus form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
