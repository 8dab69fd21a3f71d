package android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.Local

import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult

import kotlinx.coroutines.CoroutineScope

/** Publish a mutable copy of the fetched devices results to the repository. */
internal class LocalMapActivityDataFetchDevicesClosure1x1(
    private val activityData: LocalMapActivityData,
    private val devicesList: List<DevicesCallResult>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activityData.mainScreenRepo
            .setDevicesResult(devicesList.toMutableList())
    }
}
