package android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels

import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.util.Log

import kotlinx.coroutines.CoroutineScope

// Selects the given group, or the first one of the list when no group is given
internal class MainFragmentsSharedViewModelSetDevicesDataListClosure1x1x1(
    private val group: DevicesCallResult?,
    private val itemsList: List<DevicesCallResult>,
    private val model: MainFragmentsSharedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (group != null) {
            model.setSelectedGroup(group)
        } else if (itemsList.isNotEmpty()) {
            model.setSelectedGroup(itemsList[0])
        } else {
            Log.e("setDevicesDataList", "No items available to process")
        }
    }
}
