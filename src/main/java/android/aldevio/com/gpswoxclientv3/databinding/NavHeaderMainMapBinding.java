/*
 * Inflates the nav_header_main_map layout and exposes its LinearLayout root, an image view and a
 * text view as public final fields. Both inflate overloads funnel into bind, which requires both
 * children. If a child is missing, bind throws a NullPointerException that names the missing ID.
 * Since the constructor is private, bind is the only way to create an instance, so every instance
 * has non-null fields.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding object can inflate xml layout resources and provide type-safe
 * references to its views.
 *
 * Each view with an ID becomes a final public field. The binding class has an
 * inflate() static method.
 */
public final class NavHeaderMainMapBinding implements ViewBinding {
    /**
     * Private and narrowed to LinearLayout through getRoot; the cast in bind throws
     * ClassCastException if the layout root is another type.
     */
    private final LinearLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    private NavHeaderMainMapBinding(LinearLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NavHeaderMainMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavHeaderMainMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is deferred to the addView call below, with parent used only for layout
        // params; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.nav_header_main_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavHeaderMainMapBinding bind(View rootView) {
        // Holds the most recent lookup ID, so after a break it names the view that was not found.
        int id;
        missingId: {
            // imageView is looked up before textView; if both are missing, only imageView's ID is
            // reported.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new NavHeaderMainMapBinding((LinearLayout) rootView, imageView, textView);
        }
        // Example: with textView absent, id equals R.id.textView, and the message ends with a
        // resource name of the form package:id/textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
