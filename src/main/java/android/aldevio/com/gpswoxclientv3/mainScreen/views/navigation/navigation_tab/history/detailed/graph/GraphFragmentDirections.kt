/*
 * Builds the argument-free navigation action that leads from the graph screen to the history map
 * screen.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.graph

import android.aldevio.com.gpswoxclientv3.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers use the companion function.
 */
class GraphFragmentDirections private constructor() {
  companion object {
    fun actionGraphFragmentToHistoryMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_graphFragment_to_historyMapFragment)
  }
}
