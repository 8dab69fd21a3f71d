/*
 * Suspend lambda that publishes a new list of SMS templates to the shared view model, then clears
 * isLoading, keeping the data assignment ahead of the loading flag.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.aldevio.com.gpswoxclientv3.models.setup.gprs_sms_template.TemplatesData

import kotlinx.coroutines.CoroutineScope

internal class SetupSharedViewModelSetSmsTemplatesDataClosure1x1(
    private val viewModel: SetupSharedViewModel,
    private val newList: List<TemplatesData>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userSmsTemplatesList.value = newList
        viewModel.isLoading = false
    }
}
