/*
 * Moves the altitude unit matching the saved unitOfAltitude to the front of the list, changing the
 * caller's list in place. It then publishes the list to the view model's unitsOfAltitudeList on
 * the main dispatcher.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfAltitude
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetupSharedViewModelSetUnitsOfAltitudeFullListClosure(
    private val unitsOfAltitude: MutableList<UnitsOfAltitude>,
    private val setupSharedViewModel: SetupSharedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        /** Trick to set the saved item in the list so we always have the saved value **/
        val unitsOfAltitudeInList = unitsOfAltitude.find { unitOfDistance ->
            unitOfDistance.id == setupSharedViewModel.existingDataObject.value?.unitOfAltitude
        }

        // With no match, or a single item, the list is published in the order it arrived.
        if (unitsOfAltitudeInList != null && unitsOfAltitude.size > 1){
            unitsOfAltitude.sortBy { it.id != unitsOfAltitudeInList.id }
        }
        // Only this assignment switches to the main dispatcher; the search and sort run on the
        // caller's context.
        withContext(Dispatchers.Main) {
            setupSharedViewModel.unitsOfAltitudeList.value = unitsOfAltitude
        }
    }
}
