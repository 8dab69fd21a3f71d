/*
 * Gives the navigation action from the alert detail screen to the alert list as an argument-free
 * NavDirections, built only through the companion.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert

import android.aldevio.com.gpswoxclientv3.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AddAlertFragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a new ActionOnlyNavDirections that carries only the action id.
         */
        fun actionAlertDetailFragmentToAlertListFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_alertDetailFragment_to_alertListFragment)
        }
    }
}
