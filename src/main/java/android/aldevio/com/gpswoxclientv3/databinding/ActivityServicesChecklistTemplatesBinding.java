/*
 * Binds the activity_services_checklist_templates layout: a NestedScrollView root containing add
 * and exit buttons, a ProgressBar, a RecyclerView and a TextView. The root doubles as
 * nsvContainer. inflate parses the layout without attaching, optionally adds it to parent, and
 * calls bind. bind checks the children in field order, casting the root in place of a lookup for
 * the container. It returns the holder or throws NullPointerException naming the first absent id.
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

public final class ActivityServicesChecklistTemplatesBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final FloatingActionButton fabExit;
    /**
     * Refers to the same object as rootView; no separate child is looked up for it.
     */
    @NonNull
    public final NestedScrollView nsvContainer;
    @NonNull
    public final ProgressBar pbLoader;
    @NonNull
    public final RecyclerView rvTemplates;
    @NonNull
    public final TextView tvNoData;

    private ActivityServicesChecklistTemplatesBinding(@NonNull NestedScrollView rootView,
            @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabExit,
            @NonNull NestedScrollView nsvContainer, @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvTemplates,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.fabExit = fabExit;
        this.nsvContainer = nsvContainer;
        this.pbLoader = pbLoader;
        this.rvTemplates = rvTemplates;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServicesChecklistTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, leaving the root detached for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServicesChecklistTemplatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root rather than parent, so
        // bind works on the right tree.
        View root = inflater.inflate(R.layout.activity_services_checklist_templates, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServicesChecklistTemplatesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order: fabAdd, fabExit, the container cast, pbLoader, rvTemplates, tvNoData. The first
        // null lookup exits with id naming it.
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

            // Casting the root here, between lookups, means a root that is not a NestedScrollView
            // throws ClassCastException before pbLoader, rvTemplates and tvNoData are checked.
            NestedScrollView nsvContainer = (NestedScrollView) rootView;

            id = R.id.pbLoader;
            ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
                break missingId;
            }

            id = R.id.rvTemplates;
            RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
            if (rvTemplates == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // Every child is non-null at this point. The root is passed twice, once as rootView
            // and once as nsvContainer.
            return new ActivityServicesChecklistTemplatesBinding((NestedScrollView) rootView, fabAdd, fabExit,
                    nsvContainer, pbLoader, rvTemplates, tvNoData);
        }
        // Example: if rvTemplates is absent, the lookups through pbLoader succeed, id is
        // R.id.rvTemplates, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
