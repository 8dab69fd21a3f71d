/*
 * Suspend lambda that publishes a new driver list to the shared view model, then clears isLoading,
 * so the list is set before loading is reported finished.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.models.setup.driver.Data

import kotlinx.coroutines.CoroutineScope

internal class SetupSharedViewModelSetDriversDataClosure1x1(
    private val viewModel: SetupSharedViewModel,
    private val newList: MutableList<Data>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userDriversList.value = newList
        viewModel.isLoading = false
    }
}
