package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.views

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Filters the devices by name and passes the result on to the main dispatcher.
internal class DevicesFragmentSetupSearchClosure1x1(
        private val fragment: DevicesFragment,
        private val text: CharSequence
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val filtered = fragment.viewModel.devicesList
                .filter { it.name?.contains(text.toString(), true) ?: false }.toMutableList()
        withContext(Dispatchers.Main, DevicesFragmentSetupSearchClosure1x1x1(fragment, filtered))
    }
}
