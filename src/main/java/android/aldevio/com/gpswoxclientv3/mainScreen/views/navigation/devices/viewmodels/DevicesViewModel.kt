/*
 * Holds the devices screen's state: the current DevicesCallResult with a flat list of its items, a
 * chunked list with a selected chunk index, and LiveData for error and success results. Activation
 * changes go through DeviceRepository, which calls back into setErrorMessage and setSuccessInfo
 * when its request finishes. Observers obtained from errorMessageObserver and successObserver then
 * see the outcome. getNewChunkedList flattens the chunks up to a position into one list, and
 * getAsNewList builds field-by-field copies of devices.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.viewmodels

import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DevicesViewModel : ViewModel() {

    /**
     * Null until setChunkedList is called. Individual chunks may also be null, and they are
     * skipped when flattening.
     */
    private var chunkedList: List<List<Device>?>? = null
    private var chunkedListPart = 0

    private var devCallResult = DevicesCallResult()
    /**
     * Passing this viewmodel lets the repository post its results to the LiveData fields below.
     */
    private val devicesRepository = DeviceRepository(this)

    /**
     * Always the same list object. setDevicesList replaces its contents in place, so anyone
     * holding this reference sees the new devices.
     */
    val devicesList: MutableList<Device> = mutableListOf()

    fun getCurrentDevicesGroup() = devCallResult

    fun setCurrentDevicesGroup(devCall: DevicesCallResult?)
    {
        // A null result is ignored, leaving the previous result and device list untouched.
        if (devCall != null)
        {
            devCallResult = devCall
            setDevicesList(devCall.items.toMutableList())
        }

    }

    fun setDevicesList(devices: MutableList<Device>)
    {
        devicesList.clear()
        devicesList.addAll(devices)
    }

    fun changeDeviceActivation(deviceCheck: Device)
    {
       devicesRepository.changeDeviceActiveStatus(deviceCheck)
    }

    /**
     * Observer for error messages
     */
    private val errorMessage = MutableLiveData<String>()

    fun setErrorMessage(message: String) {
        // Assigning value directly must happen on the main thread.
        errorMessage.value = message
    }

    fun errorMessageObserver(): MutableLiveData<String> {
        return errorMessage
    }

    /**
     * Observer for successfully updated devices
     */
    private val successInfo = MutableLiveData<Device>()

    fun setSuccessInfo(device: Device) {
        successInfo.value = device
    }

    fun successObserver(): MutableLiveData<Device> {
        return successInfo
    }

    fun setChunkedList(chunkedList: List<List<Device>?>) {
        this.chunkedList = chunkedList
    }

    fun getChunkedList(): List<List<Device>?>? {
        return chunkedList
    }

    /**
     * Remembers the currently selected chunk position
     */
    fun setSelectedChunkedListPart(position: Int) {
        chunkedListPart = position
    }

    /**
     * Returns the devices of all chunks up to and including the given position
     */
    fun getNewChunkedList(position: Int): List<Device> {

        Log.e("listPart", "newPart add")

        val newList: MutableList<Device> = mutableListOf()

        // The upper bound is size - 1, or 0 when no chunks are set. With chunks unset, position 0
        // passes the check but finds no chunk, so an empty list is returned. For example, with
        // chunks of 10, 10 and 5 devices, position 1 yields 20 devices, position 2 yields 25, and
        // position 3 or -1 yields an empty list.
        if (position <= (if (chunkedList != null) chunkedList!!.size - 1 else 0) && position >= 0) {
            for (i in 0..position) {
                if (chunkedList?.get(i) != null) {
                    newList.addAll(chunkedList?.get(i)!!)
                }
            }
        }
        Log.e("listPart", "newlist size " + newList.size)

        return newList
    }

    fun getChunkedListPosition(): Int {
        return chunkedListPart
    }

    /**
     * Returns a new list with one new Device per item, in the same order, so adding to or removing
     * from the result leaves items unchanged.
     */
    fun getAsNewList(items: MutableList<Device>): MutableList<Device> {
        val newList = mutableListOf<Device>()

        items.forEach {
            newList.add(getAsNewDevice(it))
        }
        return newList
    }

    /**
     * Builds a new Device carrying the source's field values. tail, sensors and serviceItems are
     * assigned only when the source's value is non-null; otherwise the new Device keeps whatever
     * values it was constructed with.
     */
    private fun getAsNewDevice(dev: Device): Device {
        val device = Device()
        device.name = dev.name
        device.id = dev.id

        if (dev.tail != null) device.tail = dev.tail
        if (dev.sensors != null) device.sensors = dev.sensors

        device.icon_colors = dev.icon_colors
        device.driver_data = dev.driver_data

        if (dev.serviceItems != null) device.serviceItems = dev.serviceItems

        device.address = dev.address
        device.altitude = dev.altitude
        device.course = dev.course
        device.device_data = dev.device_data
        device.distance_unit_hour = dev.distance_unit_hour
        device.engine_status = dev.engine_status
        device.iconBitmapDescriptor = dev.iconBitmapDescriptor
        device.lat = dev.lat
        device.lng = dev.lng
        device.online = dev.online
        device.polyline = dev.polyline
        device.polylineOptions = dev.polylineOptions
        device.power = dev.power
        device.protocol = dev.protocol
        device.selected = dev.selected
        device.speed = dev.speed
        device.stop_duration = dev.stop_duration
        device.time = dev.time
        device.timestamp = dev.timestamp
        device.unit_of_altitude = dev.unit_of_altitude
        device.unit_of_capacity = dev.unit_of_capacity
        device.unit_of_distance = dev.unit_of_distance

        return device
    }
}
