/*
 * Inflates the marker_info_basic layout and pairs its LinearLayout root with the single
 * tvMarkerBasicTitle text view. Both inflate overloads delegate to bind, which requires that text
 * view. If it is missing, bind throws a NullPointerException naming the ID, so every returned
 * binding has a non-null title view.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class MarkerInfoBasicBinding implements ViewBinding {
    /**
     * Narrowed to LinearLayout by the cast in bind; a root of another type makes bind throw
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextView tvMarkerBasicTitle;

    private MarkerInfoBasicBinding(LinearLayout rootView, TextView tvMarkerBasicTitle) {
        this.rootView = rootView;
        this.tvMarkerBasicTitle = tvMarkerBasicTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MarkerInfoBasicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MarkerInfoBasicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done manually below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.marker_info_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MarkerInfoBasicBinding bind(View rootView) {
        int id;
        // A labelled block lets a failed lookup jump straight to the error path with id still set
        // to the view that was not found.
        missingId: {
            id = R.id.tvMarkerBasicTitle;
            TextView tvMarkerBasicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkerBasicTitle == null) {
                break missingId;
            }

            return new MarkerInfoBasicBinding((LinearLayout) rootView, tvMarkerBasicTitle);
        }
        // With tvMarkerBasicTitle missing, id is R.id.tvMarkerBasicTitle, and the message ends
        // with a resource name of the form package:id/tvMarkerBasicTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
