/*
 * Sorts UnitsOfAltitude values by whether each string id differs from the preselected id, so the
 * match leads.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfAltitude

// Orders the preselected altitude unit before all others
class MainSetupFragmentPrepareUnitsOfAltitudeSelectionInlinedSortByClosure(private val preselected: String): Comparator<UnitsOfAltitude>{
    override fun compare(first: UnitsOfAltitude, second: UnitsOfAltitude): Int{
        // Kotlin != on strings compares content, so equal text matches even in another instance;
        // entries that do not match tie at 0.
        return compareValues(first.id != preselected, second.id != preselected)
    }
}
