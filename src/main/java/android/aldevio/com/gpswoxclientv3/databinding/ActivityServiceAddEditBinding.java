/*
 * Holds typed references to the activity_service_add_edit layout: a ConstraintLayout root with a
 * BottomNavigationView and exit and save buttons. The root also serves as nsvContainer, so that
 * field and getRoot return the same object. inflate parses the layout detached and calls bind.
 * bind finds the three children by id, then casts the root for the container, and throws
 * NullPointerException naming the first child not found.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityServiceAddEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FloatingActionButton fabExit;
    @NonNull
    public final FloatingActionButton fabSave;
    /**
     * Same object as rootView, exposed as a public field under its layout id.
     */
    @NonNull
    public final ConstraintLayout nsvContainer;

    private ActivityServiceAddEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigation, @NonNull FloatingActionButton fabExit,
            @NonNull FloatingActionButton fabSave, @NonNull ConstraintLayout nsvContainer) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fabExit = fabExit;
        this.fabSave = fabSave;
        this.nsvContainer = nsvContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached makes inflate return the layout root, which bind requires;
        // attachment, when requested, is done by hand next.
        View root = inflater.inflate(R.layout.activity_service_add_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceAddEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // bottomNavigation, fabExit and fabSave are checked in that order. A null at any of them
        // breaks out with id set to it.
        missingId: {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.fabExit;
            FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
            if (fabExit == null) {
                break missingId;
            }

            id = R.id.fabSave;
            FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
            if (fabSave == null) {
                break missingId;
            }

            // The container is the root view itself, so it is cast rather than searched for and
            // cannot be reported missing. A root that is not a ConstraintLayout throws
            // ClassCastException here, after the three lookups pass.
            ConstraintLayout nsvContainer = (ConstraintLayout) rootView;

            return new ActivityServiceAddEditBinding((ConstraintLayout) rootView, bottomNavigation, fabExit, fabSave,
                    nsvContainer);
        }
        // Only reachable after a break, so id is the id of the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
