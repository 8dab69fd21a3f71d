package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding object can inflate xml layout resources and provide type-safe
 * references to its views.
 *
 * Each view with an ID becomes a final public field. The binding class has an
 * inflate() static method.
 */
public final class NavigationFragmentBinding implements ViewBinding {
    /**
     * The root of this binding, in this case a NestedScrollView.
     */
    private final NestedScrollView rootView;

    /**
     * the Binding class instance has a final public field for the view with an ID,
     * so you can access the view directly without needing to call findViewById().
     */
    public final RecyclerView rcMenuButtons;

    /**
     * the Binding class instance has a final public field for the view with an ID,
     * so you can access the view directly without needing to call findViewById().
     */
    public final TextView tvUsername;

    private NavigationFragmentBinding(NestedScrollView rootView, RecyclerView rcMenuButtons,
            TextView tvUsername) {
        this.rootView = rootView;
        this.rcMenuButtons = rcMenuButtons;
        this.tvUsername = tvUsername;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Layout inflater: To inflate the view with binding we have to call inflate()
     */
    public static NavigationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater the layout inflater used to inflate the layout xml file
     * @param parent parent view to which the inflated view is added when attachToParent is set.
     * @param attachToParent specifies whether the inflated layout should be attached
     */
    public static NavigationFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.navigation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * generic bind(): Binds the inflated layout to the view
     */
    public static NavigationFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rcMenuButtons;
            RecyclerView rcMenuButtons = ViewBindings.findChildViewById(rootView, id);
            if (rcMenuButtons == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            return new NavigationFragmentBinding((NestedScrollView) rootView, rcMenuButtons,
                    tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
