/*
 * Inflates the main_setup_fragment layout and gives typed access to its FrameLayout root and
 * seventeen required child views. There are seven card buttons, five image views and five value
 * text views. Both inflate overloads end in bind, which checks every child in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first view it could not
 * find. Because the constructor is private, bind is the only path to an instance, so every public
 * field of a returned binding is non-null and refers to a view inside the root's hierarchy.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
public final class MainSetupFragmentBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; its FrameLayout type comes from the cast in bind,
     * which throws ClassCastException if the layout's root is a different view type.
     */
    private final FrameLayout rootView;

    /**
     * the Binding class instance has a final public field for the view with an ID,
     * so you can access the view directly without needing to call findViewById().
     */
    public final CardView cvBtnDaylightSavingTime;

    /**
     * Each card button below is required by bind in the same way, so none of them is null on a
     * constructed binding.
     */
    public final CardView cvBtnLanguage;

    public final CardView cvBtnTimezone;

    public final CardView cvBtnUnitsOfAltitude;

    public final CardView cvBtnUnitsOfCapacity;

    public final CardView cvBtnUnitsOfDistance;

    public final CardView cvBtnWeekdaysStartDay;

    /**
     * These five image views are looked up after the card buttons and before the value text views;
     * use the names as they stand, since the binding copies the layout's IDs unchanged.
     */
    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final ImageView imageView6;

    /**
     * The five value text views are the last lookups in bind, so they are reported missing only
     * when every card and image view before them was found.
     */
    public final TextView tvTimezoneValue;

    public final TextView tvUnitsOfAltitudeValue;

    public final TextView tvUnitsOfCapacityValue;

    public final TextView tvUnitsOfDistanceValue;

    public final TextView tvWeekdaysValue;

    /**
     * Private, so instances come only from bind; the argument order must match the order bind
     * passes its local variables, since several parameters share a type and a swap would still
     * compile.
     */
    private MainSetupFragmentBinding(FrameLayout rootView, CardView cvBtnDaylightSavingTime,
            CardView cvBtnLanguage, CardView cvBtnTimezone, CardView cvBtnUnitsOfAltitude,
            CardView cvBtnUnitsOfCapacity, CardView cvBtnUnitsOfDistance,
            CardView cvBtnWeekdaysStartDay, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6,
            TextView tvTimezoneValue, TextView tvUnitsOfAltitudeValue,
            TextView tvUnitsOfCapacityValue, TextView tvUnitsOfDistanceValue,
            TextView tvWeekdaysValue) {
        this.rootView = rootView;
        this.cvBtnDaylightSavingTime = cvBtnDaylightSavingTime;
        this.cvBtnLanguage = cvBtnLanguage;
        this.cvBtnTimezone = cvBtnTimezone;
        this.cvBtnUnitsOfAltitude = cvBtnUnitsOfAltitude;
        this.cvBtnUnitsOfCapacity = cvBtnUnitsOfCapacity;
        this.cvBtnUnitsOfDistance = cvBtnUnitsOfDistance;
        this.cvBtnWeekdaysStartDay = cvBtnWeekdaysStartDay;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.tvTimezoneValue = tvTimezoneValue;
        this.tvUnitsOfAltitudeValue = tvUnitsOfAltitudeValue;
        this.tvUnitsOfCapacityValue = tvUnitsOfCapacityValue;
        this.tvUnitsOfDistanceValue = tvUnitsOfDistanceValue;
        this.tvWeekdaysValue = tvWeekdaysValue;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers can use
     * frame-specific methods without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainSetupFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container, so the
        // caller must supply them when adding it somewhere.
        return inflate(inflater, null, false);
    }

    public static MainSetupFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false here so the inflater does not attach the view;
        // attachment happens below, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.main_setup_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainSetupFragmentBinding bind(View rootView) {
        // Declared before the labelled block so its value outlives any break and tells the code
        // after the block which lookup failed.
        int id;
        missingId: {
            // Lookups run from cvBtnDaylightSavingTime down to tvWeekdaysValue, and the first null
            // result leaves the block immediately, so later views are not searched.
            id = R.id.cvBtnDaylightSavingTime;
            CardView cvBtnDaylightSavingTime = ViewBindings.findChildViewById(rootView, id);
            if (cvBtnDaylightSavingTime == null) {
                break missingId;
            }

            id = R.id.cvBtnLanguage;
            CardView cvBtnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cvBtnLanguage == null) {
                break missingId;
            }

            id = R.id.cvBtnTimezone;
            CardView cvBtnTimezone = ViewBindings.findChildViewById(rootView, id);
            if (cvBtnTimezone == null) {
                break missingId;
            }

            id = R.id.cvBtnUnitsOfAltitude;
            CardView cvBtnUnitsOfAltitude = ViewBindings.findChildViewById(rootView, id);
            if (cvBtnUnitsOfAltitude == null) {
                break missingId;
            }

            id = R.id.cvBtnUnitsOfCapacity;
            CardView cvBtnUnitsOfCapacity = ViewBindings.findChildViewById(rootView, id);
            if (cvBtnUnitsOfCapacity == null) {
                break missingId;
            }

            id = R.id.cvBtnUnitsOfDistance;
            CardView cvBtnUnitsOfDistance = ViewBindings.findChildViewById(rootView, id);
            if (cvBtnUnitsOfDistance == null) {
                break missingId;
            }

            id = R.id.cvBtnWeekdaysStartDay;
            CardView cvBtnWeekdaysStartDay = ViewBindings.findChildViewById(rootView, id);
            if (cvBtnWeekdaysStartDay == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.tvTimezoneValue;
            TextView tvTimezoneValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimezoneValue == null) {
                break missingId;
            }

            id = R.id.tvUnitsOfAltitudeValue;
            TextView tvUnitsOfAltitudeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitsOfAltitudeValue == null) {
                break missingId;
            }

            id = R.id.tvUnitsOfCapacityValue;
            TextView tvUnitsOfCapacityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitsOfCapacityValue == null) {
                break missingId;
            }

            id = R.id.tvUnitsOfDistanceValue;
            TextView tvUnitsOfDistanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitsOfDistanceValue == null) {
                break missingId;
            }

            id = R.id.tvWeekdaysValue;
            TextView tvWeekdaysValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekdaysValue == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast of rootView to
            // FrameLayout is the last point where bind can fail.
            return new MainSetupFragmentBinding((FrameLayout) rootView, cvBtnDaylightSavingTime,
                    cvBtnLanguage, cvBtnTimezone, cvBtnUnitsOfAltitude, cvBtnUnitsOfCapacity,
                    cvBtnUnitsOfDistance, cvBtnWeekdaysStartDay, imageView2, imageView3, imageView4,
                    imageView5, imageView6, tvTimezoneValue, tvUnitsOfAltitudeValue,
                    tvUnitsOfCapacityValue, tvUnitsOfDistanceValue, tvWeekdaysValue);
        }
        // Worked case: if only tvUnitsOfDistanceValue is absent, the sixteenth lookup breaks with
        // id set to R.id.tvUnitsOfDistanceValue, and the exception message ends with a resource
        // name of the form package:id/tvUnitsOfDistanceValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
