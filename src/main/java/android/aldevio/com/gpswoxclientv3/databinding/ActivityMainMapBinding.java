/*
 * Binds the main map screen, a CoordinatorLayout root containing a DrawerLayout, a FrameLayout, a
 * LinearLayout, a NavigationView, a FloatingActionButton, a TabLayout and a ViewPager. inflate
 * builds the tree from R.layout.activity_main_map and passes it to bind. bind must find all seven
 * children by id before the private constructor stores them, and the first one it cannot find ends
 * binding with an exception naming its resource id.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FloatingActionButton fabExitNotifications;

  @NonNull
  public final FrameLayout flNotificationsContainer;

  @NonNull
  public final LinearLayout navViewMain;

  @NonNull
  public final NavigationView navViewNotifications;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpNavigation;

  private ActivityMainMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DrawerLayout drawer, @NonNull FloatingActionButton fabExitNotifications,
      @NonNull FrameLayout flNotificationsContainer, @NonNull LinearLayout navViewMain,
      @NonNull NavigationView navViewNotifications, @NonNull TabLayout tabLayout,
      @NonNull ViewPager vpNavigation) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.fabExitNotifications = fabExitNotifications;
    this.flNotificationsContainer = flNotificationsContainer;
    this.navViewMain = navViewMain;
    this.navViewNotifications = navViewNotifications;
    this.tabLayout = tabLayout;
    this.vpNavigation = vpNavigation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below, so the returned root is
    // always the inflated view, not parent.
    View root = inflater.inflate(R.layout.activity_main_map, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in a fixed order, so with tabLayout and vpNavigation both absent the exception
    // names tabLayout only.
    missingId: {
      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.fabExitNotifications;
      FloatingActionButton fabExitNotifications = ViewBindings.findChildViewById(rootView, id);
      if (fabExitNotifications == null) {
        break missingId;
      }

      id = R.id.flNotificationsContainer;
      FrameLayout flNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNotificationsContainer == null) {
        break missingId;
      }

      // The layout ids nav_view_main and nav_view_notifications are snake_case, while the fields
      // are navViewMain and navViewNotifications, so search the layout for the underscore form.
      id = R.id.nav_view_main;
      LinearLayout navViewMain = ViewBindings.findChildViewById(rootView, id);
      if (navViewMain == null) {
        break missingId;
      }

      id = R.id.nav_view_notifications;
      NavigationView navViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (navViewNotifications == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpNavigation;
      ViewPager vpNavigation = ViewBindings.findChildViewById(rootView, id);
      if (vpNavigation == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the view given to bind is not a CoordinatorLayout, even
      // when all seven children were found.
      return new ActivityMainMapBinding((CoordinatorLayout) rootView, drawer,
          fabExitNotifications, flNotificationsContainer, navViewMain, navViewNotifications,
          tabLayout, vpNavigation);
    }
    // getResourceName turns the failed id into its full name, for example
    // "<package>:id/nav_view_main", which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
