/*
 * Suspend lambda that hands a new custom event list to the shared view model, then clears
 * isLoading, so loading ends only after the data is in place.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.models.setup.custom_events.CustomEventData

import kotlinx.coroutines.CoroutineScope

internal class SetupSharedViewModelSetEventsDataClosure1x1(
    private val viewModel: SetupSharedViewModel,
    private val newList: List<CustomEventData>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.customEventsDataList.value = newList
        viewModel.isLoading = false
    }
}
