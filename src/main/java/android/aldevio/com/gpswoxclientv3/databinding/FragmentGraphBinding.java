/*
 * Binds a FrameLayout-rooted layout holding a CardView, an ImageView, a TextView and a LineChart
 * from the MPAndroidChart library, and returns them as typed final fields. inflate defers to bind,
 * which checks the four children in order. It constructs the binding only when all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

public final class FragmentGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvBtnSelectSensorGraph;

  @NonNull
  public final ImageView imageView2;

  /**
   * The chart is found by id like any other view; the binding only holds the reference and sets no
   * data on it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvSelectedSensorName;

  private FragmentGraphBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvBtnSelectSensorGraph, @NonNull ImageView imageView2,
      @NonNull LineChart lineChart, @NonNull TextView tvSelectedSensorName) {
    this.rootView = rootView;
    this.cvBtnSelectSensorGraph = cvBtnSelectSensorGraph;
    this.imageView2 = imageView2;
    this.lineChart = lineChart;
    this.tvSelectedSensorName = tvSelectedSensorName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attachToParent is applied by addView below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If cvBtnSelectSensorGraph and imageView2 are found but lineChart is not, id is
    // R.id.lineChart when control leaves the block, and that name appears in the exception.
    missingId: {
      id = R.id.cvBtnSelectSensorGraph;
      CardView cvBtnSelectSensorGraph = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnSelectSensorGraph == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvSelectedSensorName;
      TextView tvSelectedSensorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSensorName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException here.
      return new FragmentGraphBinding((FrameLayout) rootView, cvBtnSelectSensorGraph, imageView2,
          lineChart, tvSelectedSensorName);
    }
    // Only reached via break, so the name reported is always that of one of the four looked-up
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
