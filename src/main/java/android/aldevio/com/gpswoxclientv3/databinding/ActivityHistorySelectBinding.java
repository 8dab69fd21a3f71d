/*
 * Wraps the history-selection screen's view tree, a NestedScrollView root with CardViews, floating
 * action buttons, images, a progress bar and TextViews, in one object whose public final fields
 * point at those views. Callers get an instance from inflate, which builds the tree from
 * R.layout.activity_history_select and passes it to bind, or from bind directly on a tree they
 * already hold. bind finds every required child by id before the private constructor runs, so a
 * returned binding never has a null field; a missing view stops creation with an exception
 * instead.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityHistorySelectBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvBtnSelectDateFrom;

  @NonNull
  public final CardView cvBtnSelectDateTo;

  @NonNull
  public final CardView cvBtnSelectDevice;

  @NonNull
  public final FloatingActionButton fabExit;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSelectedDateFromValue;

  @NonNull
  public final TextView tvSelectedDateToValue;

  @NonNull
  public final TextView tvSelectedDeviceName;

  /**
   * Private, so bind is the only way to create an instance; by the time this runs every reference
   * has already passed bind's null checks.
   */
  private ActivityHistorySelectBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvBtnSelectDateFrom, @NonNull CardView cvBtnSelectDateTo,
      @NonNull CardView cvBtnSelectDevice, @NonNull FloatingActionButton fabExit,
      @NonNull FloatingActionButton fabSearch, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ProgressBar progressBar,
      @NonNull TextView tvSelectedDateFromValue, @NonNull TextView tvSelectedDateToValue,
      @NonNull TextView tvSelectedDeviceName) {
    this.rootView = rootView;
    this.cvBtnSelectDateFrom = cvBtnSelectDateFrom;
    this.cvBtnSelectDateTo = cvBtnSelectDateTo;
    this.cvBtnSelectDevice = cvBtnSelectDevice;
    this.fabExit = fabExit;
    this.fabSearch = fabSearch;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.progressBar = progressBar;
    this.tvSelectedDateFromValue = tvSelectedDateFromValue;
    this.tvSelectedDateToValue = tvSelectedDateToValue;
    this.tvSelectedDeviceName = tvSelectedDeviceName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied; use the three-argument form when the view goes into a known
   * container.
   */
  @NonNull
  public static ActivityHistorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand below, so parent only supplies
    // layout params and the returned root is the inflated view, not parent.
    View root = inflater.inflate(R.layout.activity_history_select, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and the first failure decides the error, so if fabExit
   * and fabSearch are both absent the message names fabExit only.
   */
  @NonNull
  public static ActivityHistorySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvBtnSelectDateFrom;
      CardView cvBtnSelectDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnSelectDateFrom == null) {
        break missingId;
      }

      id = R.id.cvBtnSelectDateTo;
      CardView cvBtnSelectDateTo = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnSelectDateTo == null) {
        break missingId;
      }

      id = R.id.cvBtnSelectDevice;
      CardView cvBtnSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnSelectDevice == null) {
        break missingId;
      }

      id = R.id.fabExit;
      FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
      if (fabExit == null) {
        break missingId;
      }

      id = R.id.fabSearch;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSelectedDateFromValue;
      TextView tvSelectedDateFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDateFromValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedDateToValue;
      TextView tvSelectedDateToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDateToValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedDeviceName;
      TextView tvSelectedDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDeviceName == null) {
        break missingId;
      }

      // Assumes the view passed to bind is a NestedScrollView; any other root type fails here with
      // a ClassCastException even when every id was found.
      return new ActivityHistorySelectBinding((NestedScrollView) rootView, cvBtnSelectDateFrom,
          cvBtnSelectDateTo, cvBtnSelectDevice, fabExit, fabSearch, imageView2, imageView3,
          imageView4, progressBar, tvSelectedDateFromValue, tvSelectedDateToValue,
          tvSelectedDeviceName);
    }
    // getResourceName turns the numeric id into its full name, for example
    // "<package>:id/tvSelectedDeviceName", so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
