/*
 * Inflates the item_title layout and holds its LinearLayout root and the tvToolsTitle text view
 * together in one immutable object. Both inflate overloads end in bind, which looks up the
 * required view and throws a NullPointerException naming the missing ID. As a result, a caller
 * never receives a binding with a null field.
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
public final class ItemTitleBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root view to that type, so a root of any other
     * type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextView tvToolsTitle;

    private ItemTitleBinding(LinearLayout rootView, TextView tvToolsTitle) {
        this.rootView = rootView;
        this.tvToolsTitle = tvToolsTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root gets matching layout params;
        // attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTitleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvToolsTitle;
            TextView tvToolsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolsTitle == null) {
                break missingId;
            }

            return new ItemTitleBinding((LinearLayout) rootView, tvToolsTitle);
        }
        // After the break, id still holds the lookup that failed, so the message ends with a
        // resource name of the form package:id/tvToolsTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
