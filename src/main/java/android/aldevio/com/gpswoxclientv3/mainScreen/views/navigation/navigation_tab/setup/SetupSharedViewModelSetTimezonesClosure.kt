/*
 * Puts the timezone whose id matches the saved timezoneId first, reordering the list in place,
 * then runs SetupSharedViewModelSetTimezonesClosure1x2 on the main dispatcher with the view model
 * and that list.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.Timezone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetupSharedViewModelSetTimezonesClosure(
    private val timesZone: MutableList<Timezone>,
    private val setupSharedViewModel: SetupSharedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If there are more than one timezones
        // Move the timezone with the saved 'id' to the top
        val timesZoneWithId = timesZone.find { it.id == setupSharedViewModel.existingDataObject.value?.timezoneId }

        if (timesZoneWithId != null && timesZone.size > 1){
            // A false key sorts before true and sortBy is stable, so ids [3, 7, 5] with saved id 7
            // become [7, 3, 5].
            timesZone.sortBy { it.id != timesZoneWithId.id }
        }

        withContext(Dispatchers.Main, SetupSharedViewModelSetTimezonesClosure1x2(setupSharedViewModel, timesZone))
    }
}
