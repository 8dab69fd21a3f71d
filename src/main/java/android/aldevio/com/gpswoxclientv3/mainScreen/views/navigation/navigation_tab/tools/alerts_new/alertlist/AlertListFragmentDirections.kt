/*
 * Holds the navigation action from the alert list to alert detail, which carries no arguments,
 * only the action id.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist

import android.aldevio.com.gpswoxclientv3.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Not instantiated; callers use the companion function.
 */
class AlertListFragmentDirections private constructor() {
  companion object {
    fun actionAlertListFragmentToAlertDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_alertListFragment_to_alertDetailFragment)
  }
}
