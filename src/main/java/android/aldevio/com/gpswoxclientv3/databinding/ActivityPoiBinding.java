/*
 * Maps the activity_poi layout onto fields: a NestedScrollView root containing add and exit
 * buttons, a ProgressBar, a RecyclerView and a TextView. The static inflate methods inflate the
 * layout detached, optionally add it to a parent, then call bind. bind checks the five children in
 * field order and either constructs the binding or throws NullPointerException for the first child
 * not found. All fields are final, so a binding keeps pointing at the tree it was built from.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPoiBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final FloatingActionButton fabExit;
    @NonNull
    public final ProgressBar pbLoader;
    @NonNull
    public final RecyclerView rvPois;
    @NonNull
    public final TextView tvNoPois;

    private ActivityPoiBinding(@NonNull NestedScrollView rootView, @NonNull FloatingActionButton fabAdd,
            @NonNull FloatingActionButton fabExit, @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvPois,
            @NonNull TextView tvNoPois) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.fabExit = fabExit;
        this.pbLoader = pbLoader;
        this.rvPois = rvPois;
        this.tvNoPois = tvNoPois;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_poi, parent, false);
        // true requires a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPoiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run fabAdd, fabExit, pbLoader, rvPois, tvNoPois. The first null stops the rest.
        missingId: {
            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.fabExit;
            FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
            if (fabExit == null) {
                break missingId;
            }

            id = R.id.pbLoader;
            ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
                break missingId;
            }

            id = R.id.rvPois;
            RecyclerView rvPois = ViewBindings.findChildViewById(rootView, id);
            if (rvPois == null) {
                break missingId;
            }

            id = R.id.tvNoPois;
            TextView tvNoPois = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPois == null) {
                break missingId;
            }

            return new ActivityPoiBinding((NestedScrollView) rootView, fabAdd, fabExit, pbLoader, rvPois, tvNoPois);
        }
        // Converts the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
