/*
 * Exposes the navigation action from the history map screen to the route screen as NavDirections
 * that carry no arguments.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.map

import android.aldevio.com.gpswoxclientv3.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The constructor is private, so only the companion function is used.
 */
class HistoryMapFragmentDirections private constructor() {
  public companion object {
    public fun actionHistoryMapFragmentToRouteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_historyMapFragment_to_routeFragment)
  }
}
