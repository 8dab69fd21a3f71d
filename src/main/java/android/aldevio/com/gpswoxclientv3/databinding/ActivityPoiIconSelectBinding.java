/*
 * Wraps the activity_poi_icon_select layout: a NestedScrollView root holding a close button, a
 * ProgressBar and a RecyclerView. inflate produces the detached layout root, optionally attaches
 * it, and calls bind. bind finds the three children by id and either returns the holder or throws
 * NullPointerException for the first one missing.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPoiIconSelectBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final FloatingActionButton fabClosePoiIconSelect;
    @NonNull
    public final ProgressBar pbLoader;
    @NonNull
    public final RecyclerView rvIconSelect;

    /**
     * Private, so bind is the only way in; it passes children already confirmed non-null.
     */
    private ActivityPoiIconSelectBinding(@NonNull NestedScrollView rootView,
            @NonNull FloatingActionButton fabClosePoiIconSelect, @NonNull ProgressBar pbLoader,
            @NonNull RecyclerView rvIconSelect) {
        this.rootView = rootView;
        this.fabClosePoiIconSelect = fabClosePoiIconSelect;
        this.pbLoader = pbLoader;
        this.rvIconSelect = rvIconSelect;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoiIconSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoiIconSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation keeps the layout root as the result, and parent only provides layout
        // params.
        View root = inflater.inflate(R.layout.activity_poi_icon_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPoiIconSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups follow field order. A null breaks here with id left at the view that failed.
        missingId: {
            id = R.id.fabClosePoiIconSelect;
            FloatingActionButton fabClosePoiIconSelect = ViewBindings.findChildViewById(rootView, id);
            if (fabClosePoiIconSelect == null) {
                break missingId;
            }

            id = R.id.pbLoader;
            ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
                break missingId;
            }

            id = R.id.rvIconSelect;
            RecyclerView rvIconSelect = ViewBindings.findChildViewById(rootView, id);
            if (rvIconSelect == null) {
                break missingId;
            }

            // The NestedScrollView cast happens after all lookups pass, so a wrong root type
            // surfaces as ClassCastException only when every child exists.
            return new ActivityPoiIconSelectBinding((NestedScrollView) rootView, fabClosePoiIconSelect, pbLoader,
                    rvIconSelect);
        }
        // Example: if only rvIconSelect is absent, the first two lookups pass, id is
        // R.id.rvIconSelect, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
