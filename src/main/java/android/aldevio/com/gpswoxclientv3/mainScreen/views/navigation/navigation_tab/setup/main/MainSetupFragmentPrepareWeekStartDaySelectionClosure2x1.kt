/*
 * Maps a chosen list position to the WeekStartDay at that index and forwards it to the fragment's
 * setUnits.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.WeekStartDay

internal class MainSetupFragmentPrepareWeekStartDaySelectionClosure2x1(private val fragment: MainSetupFragment,
                                            private val weekStartDayList: List<WeekStartDay>): (Int, String) -> Unit{
    override fun invoke(position: Int, item: String) {
        // Positions outside weekStartDayList throw IndexOutOfBoundsException, so the list must
        // line up with the indices the caller passes.
        fragment.setUnits(weekStartDayList[position])
    }
}
