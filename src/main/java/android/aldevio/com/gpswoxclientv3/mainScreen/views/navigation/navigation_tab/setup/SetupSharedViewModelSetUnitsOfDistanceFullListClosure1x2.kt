/*
 * Assigns a units-of-distance list to the view model's unitsOfDistanceList without switching
 * threads, so the caller picks the dispatcher, for example through withContext.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfDistance
import kotlinx.coroutines.CoroutineScope

internal class SetupSharedViewModelSetUnitsOfDistanceFullListClosure1x2(
    private val setupSharedViewModel: SetupSharedViewModel,
    private val unitsOfDistance: List<UnitsOfDistance>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        setupSharedViewModel.unitsOfDistanceList.value = unitsOfDistance
    }
}
