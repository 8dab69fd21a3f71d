/*
 * Backs the devices groups screen by passing saves, "more" clicks and the deselected-device lookup
 * to a repository built with this view model. It also holds a device list and a LiveData carrying
 * the last group item given to saveData.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.viewmodels

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.repositorys.DevicesGroupsRepository
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DevicesGroupsViewModel : ViewModel() {
    private val devicesList: MutableList<Device> = mutableListOf()
    private val devicesGroupsRepository = DevicesGroupsRepository(this)
    private val onMoreClickDevices = MutableLiveData<DevicesCallResult>()

    fun saveAllDevices(devices: List<DevicesCallResult>)
            = devicesGroupsRepository.saveAllDevices(devices)


    /**
     * Returns the same mutable list, not a copy, so edits made through it show up in the list
     * later passed to the repository.
     */
    val allDevices: MutableList<Device> get() = devicesList
    fun getAllDevicesDeselected(): List<Device>
            = devicesGroupsRepository.getAllDevicesDeselected(devicesList).also {
        // The log runs after the repository call returns, so it shows the list as it is then.
        Log.i("DevicesGroupsViewModel", devicesList.toString())
    }

    fun setOnGroupMoreClickAction(moreClickItem: DevicesCallResult)
            = devicesGroupsRepository.setOnGroupMoreClickAction(moreClickItem)




    /**
     * LiveData.setValue must be called on the main thread; a null item is allowed and is sent to
     * observers as null.
     */
    fun saveData(moreClickItem: DevicesCallResult?) {
        onMoreClickDevices.value = moreClickItem
    }

    fun getOnMoreGroupClickResult() = onMoreClickDevices

}
