/*
 * Inflates the marker_info_notification layout, whose root is a CardView, and exposes its
 * tvNotificationName and tvNotificationDescription text views. Both inflate overloads pass the new
 * view to bind, which requires both text views. If either is missing, bind throws a
 * NullPointerException naming it, so callers never hold a binding with a null field.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding object can inflate xml layout resources and provide type-safe
 * references to its views.
 *
 * Each view with an ID becomes a final public field. The binding class has an
 * inflate() static method.
 */
public final class MarkerInfoNotificationBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot returns a card directly; bind's cast makes a root of any other
     * type fail with ClassCastException.
     */
    private final CardView rootView;

    public final TextView tvNotificationDescription;

    public final TextView tvNotificationName;

    private MarkerInfoNotificationBinding(CardView rootView, TextView tvNotificationDescription,
            TextView tvNotificationName) {
        this.rootView = rootView;
        this.tvNotificationDescription = tvNotificationDescription;
        this.tvNotificationName = tvNotificationName;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static MarkerInfoNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MarkerInfoNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false lets parent provide layout params without adding the
        // view; the manual addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.marker_info_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MarkerInfoNotificationBinding bind(View rootView) {
        // Kept outside the labelled block so the failing ID is still known after a break.
        int id;
        missingId: {
            // The description is checked before the name, so if both are missing only
            // tvNotificationDescription appears in the exception.
            id = R.id.tvNotificationDescription;
            TextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationDescription == null) {
                break missingId;
            }

            id = R.id.tvNotificationName;
            TextView tvNotificationName = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationName == null) {
                break missingId;
            }

            return new MarkerInfoNotificationBinding((CardView) rootView,
                    tvNotificationDescription, tvNotificationName);
        }
        // Example: a layout that has the description view but lacks tvNotificationName breaks out
        // at the second lookup, so the message ends with id/tvNotificationName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
