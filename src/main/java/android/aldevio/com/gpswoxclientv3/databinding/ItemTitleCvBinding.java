package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding object can inflate xml layout resources and provide type-safe
 * references to its views.
 *
 * Each view with an ID becomes a final public field. The binding class has an
 * inflate() static method.
 */
public final class ItemTitleCvBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * the Binding class instance has a final public field for the view with an ID,
     * so you can access the view directly without needing to call findViewById().
     */
    public final ConstraintLayout cvTitleRoot;

    public final TextView tvItemTitle;

    private ItemTitleCvBinding(CardView rootView, ConstraintLayout cvTitleRoot, TextView tvItemTitle) {
        this.rootView = rootView;
        this.cvTitleRoot = cvTitleRoot;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Layout inflater: To inflate the view with binding we have to call inflate()
     */
    public static ItemTitleCvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater the layout inflater used to inflate the layout xml file
     * @param parent parent view to which the inflated view is added when attachToParent is set.
     * @param attachToParent specifies whether the inflated layout should be attached
     */
    public static ItemTitleCvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_title_cv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * generic bind(): Binds the inflated layout to the view
     */
    public static ItemTitleCvBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvTitleRoot;
            ConstraintLayout cvTitleRoot = ViewBindings.findChildViewById(rootView, id);
            if (cvTitleRoot == null) {
                break missingId;
            }

            id = R.id.tvItemTitle;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            return new ItemTitleCvBinding((CardView) rootView, cvTitleRoot, tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
