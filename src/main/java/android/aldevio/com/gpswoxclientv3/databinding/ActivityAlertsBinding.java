/*
 * Gives typed access to the alerts layout: a NestedScrollView root, add and exit buttons, a
 * loading ProgressBar, a RecyclerView and a TextView for when there are no alerts. Either inflate
 * overload ends in bind, which finds each child by id in declaration order and aborts on the first
 * one that is missing. The root is exposed twice, through getRoot and through nsvContainer.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAlertsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabExit;

  /**
   * Refers to the same view instance that getRoot returns, because bind passes the root in for
   * both.
   */
  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final TextView tvNoAlerts;

  private ActivityAlertsBinding(@NonNull NestedScrollView rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabExit,
      @NonNull NestedScrollView nsvContainer, @NonNull ProgressBar pbLoader,
      @NonNull RecyclerView rvAlerts, @NonNull TextView tvNoAlerts) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabExit = fabExit;
    this.nsvContainer = nsvContainer;
    this.pbLoader = pbLoader;
    this.rvAlerts = rvAlerts;
    this.tvNoAlerts = tvNoAlerts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alerts, parent, false);
    // Passing true for attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fabExit;
      FloatingActionButton fabExit = ViewBindings.findChildViewById(rootView, id);
      if (fabExit == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast instead of looked up. Because id is
      // left unchanged, a root that is not a NestedScrollView fails with ClassCastException rather
      // than the missing-view message.
      NestedScrollView nsvContainer = (NestedScrollView) rootView;

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvAlerts;
      RecyclerView rvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.tvNoAlerts;
      TextView tvNoAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlerts == null) {
        break missingId;
      }

      return new ActivityAlertsBinding((NestedScrollView) rootView, fabAdd, fabExit, nsvContainer,
          pbLoader, rvAlerts, tvNoAlerts);
    }
    // id still holds the last id tried, so if pbLoader is found but rvAlerts is absent, the
    // message names rvAlerts and tvNoAlerts is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
