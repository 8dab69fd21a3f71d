/*
 * Builds the navigation step from the log screen to the graph screen; it carries only an action id
 * and no arguments.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.log

import android.aldevio.com.gpswoxclientv3.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means callers use the companion function instead of creating instances.
 */
class LogFragmentDirections private constructor() {
  companion object {
    fun actionLogFragmentToGraphFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_logFragment_to_graphFragment)
  }
}
