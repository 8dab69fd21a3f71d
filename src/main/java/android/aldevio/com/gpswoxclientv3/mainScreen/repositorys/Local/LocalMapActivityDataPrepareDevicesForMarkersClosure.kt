package android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.Local

import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class prepares the list of devices
 * then it starts the markers bitmaps loading on the main thread.
 */
internal class LocalMapActivityDataPrepareDevicesForMarkersClosure(
    private val itemsList: List<DevicesCallResult>,
    private val listOfDevices: MutableList<Device>,
    private val activityData: LocalMapActivityData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in itemsList) {
            listOfDevices.addAll(item.items)
        }

        withContext(Dispatchers.Main) {
            activityData.loadMarkersBitmaps(listOfDevices)
        }
    }
}
