/*
 * Sorts Timezone values by a single Boolean key: whether each id differs from the preselected id.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.Timezone

// Orders the preselected timezone before all others
class MainSetupFragmentPrepareTimezonesSelectionInlinedSortByClosure(private val preselected: Int): Comparator<Timezone>{
    override fun compare(first: Timezone, second: Timezone): Int{
        // false orders before true, so a matching id ranks first; with preselected 5 and a stable
        // sort, ids [3, 5, 7] become [5, 3, 7].
        return compareValues(first.id != preselected, second.id != preselected)
    }
}
