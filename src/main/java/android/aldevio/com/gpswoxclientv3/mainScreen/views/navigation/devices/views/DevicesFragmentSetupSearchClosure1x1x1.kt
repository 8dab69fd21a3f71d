/*
 * Submits a given device list to the fragment's adapter as a suspend function over a
 * CoroutineScope, so it can be passed as a coroutine block.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.views

import android.aldevio.com.gpswoxclientv3.models.devices.Device
import kotlinx.coroutines.CoroutineScope

// Shows the filtered search result in the devices list
internal class DevicesFragmentSetupSearchClosure1x1x1(
    private val fragment: DevicesFragment,
    private val filteredList: List<Device>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used. The list is submitted on whatever dispatcher runs the coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.submitList(filteredList)
    }
}
