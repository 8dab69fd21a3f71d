/*
 * Runs the add-alert data load as a suspend function over a coroutine scope, passing the alerts
 * repository's result into the view model's state holders. Success stores the data, clears loading
 * and builds the per-device selection list. Error logs, shows a snackbar and clears loading.
 * Loading only sets the loading flag.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.ResultWrapper
import android.aldevio.com.gpswoxclientv3.utils.UiEvent
import android.aldevio.com.gpswoxclientv3.utils.UiText
import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class AddAlertViewModelGetDataJobDataFieldsClosure1x1(
    private val viewModel: AddAlertViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.alertsRepository.addAlertData()
        when (result) {
            is ResultWrapper.Success -> {
                viewModel._uiState.value = result.data
                viewModel._loading.value = false
                try {
                    // Each device starts unselected, one flag per device at the same index; three
                    // devices give [false, false, false].
                    viewModel._selectedDevices.value = result.data.devices.map { false }
                } catch (e: Exception) {
                    Log.e(AddAlertViewModel.TAG, "getData: Error" + e.message)
                    // The snackbar shows an empty string when the exception carries no message.
                    viewModel._uiEvent.send(UiEvent.ShowSnackbar(UiText.DynamicString(e.message ?: "")))
                }
            }
            is ResultWrapper.Error -> {
                Log.e(AddAlertViewModel.TAG, "getData: Error" + result.errorMessage)
                viewModel._uiEvent.send(UiEvent.ShowSnackbar(UiText.DynamicString(result.errorMessage)))
                viewModel._loading.value = false
            }
            is ResultWrapper.Loading -> {
                Log.d(AddAlertViewModel.TAG, "getData: Loading")
                viewModel._loading.value = true
            }
            else -> {}
        }
    }
}
