/*
 * Sorts WeekStartDay values so that the one whose id equals a nullable preselected id comes first.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.WeekStartDay

// Orders the preselected week start day before all others
class MainSetupFragmentPrepareWeekStartDaySelectionInlinedSortByClosure(private val preselected: Int?): Comparator<WeekStartDay>{
    override fun compare(first: WeekStartDay, second: WeekStartDay): Int{
        // When preselected is null, both keys are true and compare returns 0 for every pair, so a
        // stable sort leaves the list unchanged.
        return compareValues(preselected == null || first.id != preselected, preselected == null || second.id != preselected)
    }
}
