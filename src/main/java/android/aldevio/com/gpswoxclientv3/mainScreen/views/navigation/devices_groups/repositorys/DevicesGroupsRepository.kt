/*
 * Keeps the view model's full device list and marks which devices belong to a chosen group.
 * saveAllDevices flattens every group's items into allDevices. setOnGroupMoreClickAction then
 * flags each device by membership in the clicked group on IO and hands the group to saveData on
 * Main. saveAllDevices must run first, or the clicked group ends up with whatever allDevices
 * currently holds.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.repositorys

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.viewmodels.DevicesGroupsViewModel
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DevicesGroupsRepository(private val viewModel: DevicesGroupsViewModel) {

    fun saveAllDevices(body: List<DevicesCallResult>?) {
        val devices = mutableListOf<Device>()
        // A null body leaves allDevices empty after the clear. A device listed in two groups is
        // added twice.
        body?.forEach { devices.addAll(it.items) }
        viewModel.allDevices.clear()
        viewModel.allDevices.addAll(devices)
    }

    fun setOnGroupMoreClickAction(moreClickItem: DevicesCallResult) {
        CoroutineScope(Dispatchers.IO).launch {
            // The group's own items are replaced by the allDevices list object itself, flagged,
            // and not by a filtered copy.
            moreClickItem.items = getFilteredDevices(moreClickItem.items)
            withContext(Dispatchers.Main) { viewModel.saveData(moreClickItem) }
        }
    }

    private fun getFilteredDevices(items: List<Device>): List<Device> {
        // For group ids [3,7] and allDevices ids [1,3,5,7], the flags become false, true, false,
        // true.
        val groupDevicesID = items.map { it.id }
        viewModel.allDevices.forEach { it.selected = groupDevicesID.contains(it.id) }
        return viewModel.allDevices
    }

    /**
     * The flags are cleared in place and the same list is returned.
     */
    fun getAllDevicesDeselected(devicesList: List<Device>): List<Device> = devicesList.onEach {
        it.selected = false
    }

}
