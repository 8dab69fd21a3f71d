/*
 * Reorders the capacity units in place so the saved unitOfCapacity entry comes first, then assigns
 * the list to the view model's unitsOfCapacityList on the main dispatcher.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfCapacity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetupSharedViewModelSetUnitsOfCapacityFullListClosure(
    private val unitsOfCapacity: MutableList<UnitsOfCapacity>,
    private val setupSharedViewModel: SetupSharedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        /** Trick to set the saved item in the list so we always have the saved value **/
        val unitsOfCapacityInList = unitsOfCapacity.find { unitOfDistance ->
            unitOfDistance.id == setupSharedViewModel.existingDataObject.value?.unitOfCapacity
        }

        if (unitsOfCapacityInList != null && unitsOfCapacity.size > 1){
            // Stable sort on a boolean key: only the matching id gets false, so ids [2, 4, 9] with
            // saved 9 become [9, 2, 4].
            unitsOfCapacity.sortBy { it.id != unitsOfCapacityInList.id }
        }

        // The view model receives the same list object that was sorted above.
        withContext(Dispatchers.Main) {
            setupSharedViewModel.unitsOfCapacityList.value = unitsOfCapacity
        }
    }
}
