/*
 * Runs as a suspend block over a device list: publishes the list on the view model, picks the
 * entry whose id equals the stored "selectedGroupId", builds marker data, then continues on the
 * main thread with the next block.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels

import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.prirara.shpref.ShPref

internal class MainFragmentsSharedViewModelSetDevicesDataListClosure1x1(
    private val model: MainFragmentsSharedViewModel,
    private val itemsList: List<DevicesCallResult>
) : suspend (CoroutineScope) -> Unit {

    // Publishes the devices, prepares their markers and hands the selected group's entry over on the main thread
    override suspend fun invoke(scope: CoroutineScope) {

        model.devicesItems.postValue(itemsList)
        val selectedGroupId = ShPref.getInt("selectedGroupId", 0)
        // With no stored value the id defaults to 0, and if no entry matches, null is passed on to
        // the main-thread block.
        val selectedDeviceResult = itemsList.firstOrNull { it.id == selectedGroupId }

        model.prepareDevicesForMarkers(itemsList)
        withContext(
            Dispatchers.Main,
            MainFragmentsSharedViewModelSetDevicesDataListClosure1x1x1(selectedDeviceResult, itemsList, model)
        )
    }
}
