/*
 * Inflates the layout_progress_bar_with_text layout and exposes its LinearLayout root together
 * with the pbText text view and the progressBar. Callers either inflate fresh views through one of
 * the two inflate overloads, both of which delegate to bind, or pass an already inflated view
 * straight to bind. bind demands both child views, so a returned binding has no null fields.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
public final class LayoutProgressBarWithTextBinding implements ViewBinding {
    /**
     * Kept private and narrowed to LinearLayout through getRoot; bind's cast makes a root of
     * another type fail with ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextView pbText;

    public final ProgressBar progressBar;

    private LayoutProgressBarWithTextBinding(LinearLayout rootView, TextView pbText,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.pbText = pbText;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutProgressBarWithTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutProgressBarWithTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToParent as false here lets the inflater take layout params from parent
        // without adding the view twice; when attachToParent is true, parent must not be null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.layout_progress_bar_with_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutProgressBarWithTextBinding bind(View rootView) {
        // Declared outside the labelled block so its last value survives the break and identifies
        // which lookup failed.
        int id;
        missingId: {
            // Views are checked in field order, pbText before progressBar, and only the first
            // missing one is reported even if both are absent.
            id = R.id.pbText;
            TextView pbText = ViewBindings.findChildViewById(rootView, id);
            if (pbText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new LayoutProgressBarWithTextBinding((LinearLayout) rootView, pbText, progressBar
                    );
        }
        // For example, a layout lacking progressBar but having pbText reaches here with id equal
        // to R.id.progressBar, giving a message that ends in id/progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
