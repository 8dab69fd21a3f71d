/*
 * Holds typed references to the activity_setup layout: a ConstraintLayout root with a
 * BottomNavigationView, a ViewPager and exit and save buttons. inflate parses the layout detached,
 * optionally attaches it to parent, and calls bind. bind resolves the four children by id in field
 * order and either constructs the holder or throws NullPointerException naming the first one
 * missing.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySetupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BottomNavigationView bnSetup;
    @NonNull
    public final FloatingActionButton fabExit;
    @NonNull
    public final FloatingActionButton fabSave;
    @NonNull
    public final ViewPager vpSetup;

    /**
     * Private, so instances come only from bind, which null-checks every child first.
     */
    private ActivitySetupBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bnSetup,
            @NonNull FloatingActionButton fabExit, @NonNull FloatingActionButton fabSave,
            @NonNull ViewPager vpSetup) {
        this.rootView = rootView;
        this.bnSetup = bnSetup;
        this.fabExit = fabExit;
        this.fabSave = fabSave;
        this.vpSetup = vpSetup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of parent; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_setup, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run bnSetup, fabExit, fabSave, vpSetup. A null at any one exits with id holding
        // that view's id.
        missingId: {
            id = R.id.bnSetup;
            BottomNavigationView bnSetup = ViewBindings.findChildViewById(rootView, id);
            if (bnSetup == null) {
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

            id = R.id.vpSetup;
            ViewPager vpSetup = ViewBindings.findChildViewById(rootView, id);
            if (vpSetup == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all four children are found, so a
            // missing child is reported before a wrong root type.
            return new ActivitySetupBinding((ConstraintLayout) rootView, bnSetup, fabExit, fabSave, vpSetup);
        }
        // Example: if vpSetup is missing, id is R.id.vpSetup and its resource name, in
        // package:id/vpSetup form, ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
