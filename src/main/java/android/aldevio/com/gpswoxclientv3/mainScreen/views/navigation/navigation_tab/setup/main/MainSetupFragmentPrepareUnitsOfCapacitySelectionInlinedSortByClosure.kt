/*
 * Sorts UnitsOfCapacity values by whether each string id differs from the preselected id, moving
 * the match forward.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfCapacity

// Orders the preselected capacity unit before all others
class MainSetupFragmentPrepareUnitsOfCapacitySelectionInlinedSortByClosure(private val preselected: String): Comparator<UnitsOfCapacity>{
    override fun compare(first: UnitsOfCapacity, second: UnitsOfCapacity): Int{
        // false sorts before true; with preselected "l", ids ["gal", "l"] become ["l", "gal"], and
        // ties keep their order under a stable sort.
        return compareValues(first.id != preselected, second.id != preselected)
    }
}
