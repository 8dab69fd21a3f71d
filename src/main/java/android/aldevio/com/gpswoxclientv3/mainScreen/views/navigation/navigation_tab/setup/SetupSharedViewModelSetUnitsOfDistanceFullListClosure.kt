/*
 * Reorders the distance units so the one saved in the model's existing data comes first, then
 * hands the list and model to a follow-up step on the main dispatcher.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfDistance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetupSharedViewModelSetUnitsOfDistanceFullListClosure(
    private val unitsOfDistance: MutableList<UnitsOfDistance>,
    private val model: SetupSharedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the existing data is null or no id matches, the list stays as it was.
        val unitOfDistance = unitsOfDistance.firstOrNull { it.id == model.existingDataObject.value?.unitOfDistance }
        // The selected unit is moved to the front, the others keep their order
        unitOfDistance?.let {
            if (unitsOfDistance.size > 1) {
                // The key is false only for the match, and false sorts before true.
                unitsOfDistance.sortBy { tempItem -> tempItem.id != unitOfDistance.id }
            }
        }

        withContext(Dispatchers.Main, SetupSharedViewModelSetUnitsOfDistanceFullListClosure1x2(model, unitsOfDistance))
    }
}
