/*
 * Maps a chosen list position to the UnitsOfAltitude at that index and hands it to the fragment's
 * setUnits.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfAltitude

internal class MainSetupFragmentPrepareUnitsOfAltitudeSelectionClosure2x1(private val fragment: MainSetupFragment,
                                               private val unitsOfAltitudeList: List<UnitsOfAltitude>): (Int, String) -> Unit{
    override fun invoke(position: Int, item: String) {
        // The position must index unitsOfAltitudeList, or the call throws
        // IndexOutOfBoundsException; the item text is ignored.
        fragment.setUnits(unitsOfAltitudeList[position])
    }
}
