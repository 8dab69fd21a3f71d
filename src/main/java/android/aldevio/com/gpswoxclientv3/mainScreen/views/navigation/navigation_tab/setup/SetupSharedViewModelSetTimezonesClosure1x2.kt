/*
 * Suspend lambda that assigns the given timezone list to the view model; unlike the other list
 * setters here, it leaves isLoading unchanged.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.Timezone

import kotlinx.coroutines.CoroutineScope

internal class SetupSharedViewModelSetTimezonesClosure1x2(
    private val viewModel: SetupSharedViewModel,
    private val timezones: List<Timezone>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.timezonesList.value = timezones
    }
}
