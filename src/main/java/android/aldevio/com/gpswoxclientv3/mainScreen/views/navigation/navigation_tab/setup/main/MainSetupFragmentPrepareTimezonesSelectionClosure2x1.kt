/*
 * Maps a list position chosen in a selection callback to the Timezone at that index and passes it
 * to the fragment's setUnits.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.Timezone

internal class MainSetupFragmentPrepareTimezonesSelectionClosure2x1(private val fragment: MainSetupFragment, private val timezonesList: List<Timezone>): (Int, String) -> Unit{
    override fun invoke(position: Int, item: String) {
        // An index outside timezonesList throws IndexOutOfBoundsException; the item string is not
        // used.
        fragment.setUnits(timezonesList[position])
    }
}
