/*
 * Sorts UnitsOfDistance values by whether each string id differs from the preselected id, placing
 * the match first.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfDistance

// Orders the preselected distance unit before all others
class MainSetupFragmentPrepareUnitsOfDistanceSelectionInlinedSortByClosure(private val preselected: String): Comparator<UnitsOfDistance>{
    override fun compare(first: UnitsOfDistance, second: UnitsOfDistance): Int{
        // The != compares string content; two entries that both match or both differ return 0, so
        // only the matching entry moves.
        return compareValues(first.id != preselected, second.id != preselected)
    }
}
