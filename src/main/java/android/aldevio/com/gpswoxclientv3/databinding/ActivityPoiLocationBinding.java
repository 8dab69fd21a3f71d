/*
 * Binds the activity_poi_location layout: a CoordinatorLayout root with a MapView, a FrameLayout,
 * four floating action buttons and two TextViews. inflate parses the layout without attaching,
 * optionally adds it to the given parent, and calls bind. bind resolves all eight children by id
 * in field order and stops at the first one missing, throwing NullPointerException with its
 * resource name. The result is an immutable set of view references for the caller to wire up.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPoiLocationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final FloatingActionButton fabExitLocationPick;
    @NonNull
    public final FloatingActionButton fabMinus;
    @NonNull
    public final FloatingActionButton fabPlus;
    @NonNull
    public final FloatingActionButton fabSave;
    @NonNull
    public final FrameLayout include;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView tvLat;
    @NonNull
    public final TextView tvLng;

    /**
     * Receives the root and eight children in the same order bind finds them. It is private, so
     * all arguments come from bind's null-checked lookups.
     */
    private ActivityPoiLocationBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fabExitLocationPick, @NonNull FloatingActionButton fabMinus,
            @NonNull FloatingActionButton fabPlus, @NonNull FloatingActionButton fabSave, @NonNull FrameLayout include,
            @NonNull MapView mapView, @NonNull TextView tvLat, @NonNull TextView tvLng) {
        this.rootView = rootView;
        this.fabExitLocationPick = fabExitLocationPick;
        this.fabMinus = fabMinus;
        this.fabPlus = fabPlus;
        this.fabSave = fabSave;
        this.include = include;
        this.mapView = mapView;
        this.tvLat = tvLat;
        this.tvLng = tvLng;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoiLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoiLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than parent; parent only
        // shapes the layout params.
        View root = inflater.inflate(R.layout.activity_poi_location, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPoiLocationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The eight lookups run fabExitLocationPick, fabMinus, fabPlus, fabSave, include, mapView,
        // tvLat, tvLng. Any null leaves the block with id naming that view.
        missingId: {
            id = R.id.fabExitLocationPick;
            FloatingActionButton fabExitLocationPick = ViewBindings.findChildViewById(rootView, id);
            if (fabExitLocationPick == null) {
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

            id = R.id.fabSave;
            FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
            if (fabSave == null) {
                break missingId;
            }

            id = R.id.include;
            FrameLayout include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }

            id = R.id.mapView;
            // Only finds the MapView; nothing in this class forwards lifecycle calls to it.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tvLat;
            TextView tvLat = ViewBindings.findChildViewById(rootView, id);
            if (tvLat == null) {
                break missingId;
            }

            id = R.id.tvLng;
            TextView tvLng = ViewBindings.findChildViewById(rootView, id);
            if (tvLng == null) {
                break missingId;
            }

            // Reached only when all eight children exist. The root cast to CoordinatorLayout runs
            // here last.
            return new ActivityPoiLocationBinding((CoordinatorLayout) rootView, fabExitLocationPick, fabMinus, fabPlus,
                    fabSave, include, mapView, tvLat, tvLng);
        }
        // Example: if tvLat is missing, seven ids pass except tvLat, id stays R.id.tvLat, and the
        // exception message names it in package:id/tvLat form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
