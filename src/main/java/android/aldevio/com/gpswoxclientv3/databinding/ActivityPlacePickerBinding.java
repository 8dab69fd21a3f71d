/*
 * Holds typed references to the views of the activity_place_picker layout: a FrameLayout root with
 * an address TextView and a done button. inflate parses the layout and hands its root to bind.
 * bind resolves the two children by id, addressTv first, and returns the holder or throws
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPlacePickerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final FloatingActionButton done;

    private ActivityPlacePickerBinding(@NonNull FrameLayout rootView, @NonNull TextView addressTv,
            @NonNull FloatingActionButton done) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.done = done;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached makes inflate return the layout root, not parent, so bind gets the
        // view it expects; the optional attach follows.
        View root = inflater.inflate(R.layout.activity_place_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlacePickerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Both lookups must succeed to reach the return. A null at either one breaks out with id
        // set to that view's id.
        missingId: {
            id = R.id.addressTv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.done;
            FloatingActionButton done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            // The root is cast only after both lookups, so a missing child is reported before a
            // root of the wrong type could raise ClassCastException.
            return new ActivityPlacePickerBinding((FrameLayout) rootView, addressTv, done);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
