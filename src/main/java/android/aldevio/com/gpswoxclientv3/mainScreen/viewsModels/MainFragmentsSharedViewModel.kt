/*
 * Shared view model that many fragments use to pass UI state, selections and loaded data to each
 * other through LiveData fields, each usually with a setter and an observe or getter method. Map
 * settings, fetching, device refresh and address or stop-duration lookups are delegated to
 * MainScreenRepository, which also receives this view model. Device data runs from
 * setDevicesDataList, which works on the IO dispatcher, to the selected group, selected device and
 * marker list. A Timer refreshes devices periodically; startDevicesUpdater must run before
 * cancelDevicesUpdater.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels

import android.app.Application
import android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.MainScreenRepository
import android.aldevio.com.gpswoxclientv3.models.SelectableTypeImage
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.aldevio.com.gpswoxclientv3.models.notifications.Event
import android.aldevio.com.gpswoxclientv3.models.poi.userPois.MapIcon
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.prirara.shpref.ShPref

class MainFragmentsSharedViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The repository gets this view model as well as the application. Property initializers and
     * the init block run in textual order, so the repository already exists when init calls
     * setMapType.
     */
    private val mMainScreenRepository = MainScreenRepository(application, this)

    // Common to all fragments
    val mapType = MutableLiveData<Int>()
    private val disableDrawers = MutableLiveData<Boolean>()
    private val showBottomNavigation = MutableLiveData<Boolean>()
    private val navigationButtonId = MutableLiveData<Int>()

    // For notifications Fragment
    val selectedEvent = MutableLiveData<Event>()

    // For geofences
    private val geofencesItems = MutableLiveData<List<Geofence>>()

    // For devices page
    var deviceActive: MutableLiveData<Device> = MutableLiveData()

    // For devices list
    internal val devicesItems = MutableLiveData<List<DevicesCallResult>>()
    val selectedGroup = MutableLiveData<DevicesCallResult>()
    private val devicesItemsForEditAdd = MutableLiveData<DevicesCallResult>()

    private val errorMessage = MutableLiveData<String>()

    val shouldNavigateToDevices = MutableLiveData<Boolean>()

    private val selectedDevice = MutableLiveData<Device>()
    private val editingDevice = MutableLiveData<Device>()
    private val updatedSelectedDevice = MutableLiveData<Device>()
    private val allDevices = MutableLiveData<List<Device>>()

    // Refreshing devices
    private lateinit var timerTaskUpdateDevices: Timer
    /**
     * 10 * 1000 = 10,000 ms delay before the first device refresh.
     */
    private val firstUpdateDelay = (10 * 1000).toLong()
    /**
     * 5,000 ms between later refreshes.
     */
    private val updatePeriod = (5 * 1000).toLong()

    // Poi icons
    // Loaded poi's icons
    private val poisList = MutableLiveData<List<MapIcon>>()

    // Map types
    fun setMapType(type: Int?) {
        mapType.value = type
        // A null type has already been stored in the LiveData by the line above, and then the !!
        // here throws NullPointerException, so callers must pass a non-null value.
        mMainScreenRepository.mapType = type!!
    }

    fun getMapType(): LiveData<Int> {
        // Each call reloads the value from the repository into the LiveData, so observers are
        // notified again even when nothing changed. Assigning value must happen on the main
        // thread.
        mapType.value = mMainScreenRepository.mapType
        return mapType
    }

    fun getMapTypesList(): MutableLiveData<List<SelectableTypeImage>> {
        return mMainScreenRepository.mapTypes
    }

    fun setMapTypesList(typesList: MutableList<SelectableTypeImage>) {
        mMainScreenRepository.setMapTypes(typesList)
    }

    // Map utilities
    fun getMapUtilitiesList(): MutableLiveData<List<SelectableTypeImage>> {
        return mMainScreenRepository.mapUtilities
    }

    fun updateUtilitiesSelections(item: SelectableTypeImage) {
        mMainScreenRepository.updateUtilitiesSelections(item)
    }


    fun geofencesStatus(): MutableLiveData<Boolean> {
        return mMainScreenRepository.geofencesStatus()
    }

    fun tailsStatus(): MutableLiveData<Boolean> {
        return mMainScreenRepository.tailsStatus()
    }

    // For notifications Fragment
    fun setNotificationClick(it: Event?) {
        selectedEvent.value = it
    }

    fun setShouldNavigateToDevices(status: Boolean) {
        shouldNavigateToDevices.value = status
    }

    // For geofences
    fun setGeofences(items: List<Geofence>) {
        geofencesItems.value = items
    }

    fun geofences(): MutableLiveData<List<Geofence>> {
        return geofencesItems
    }

    fun fetchGeofences() {
        mMainScreenRepository.fetchGeofences()
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    fun errorMessage(): MutableLiveData<String>{
        return errorMessage
    }

    // For devices list
    fun fetchDevices() {
        mMainScreenRepository.fetchDevices()
    }

    fun setDevicesDataList(itemsList: List<DevicesCallResult>) {
        // viewModelScope cancels this work when the view model is cleared. withContext runs the
        // given block on the IO dispatcher rather than the main thread.
        viewModelScope.launch {
            withContext(
                Dispatchers.IO,
                MainFragmentsSharedViewModelSetDevicesDataListClosure1x1(this@MainFragmentsSharedViewModel, itemsList)
            )
        }
    }

    internal fun prepareDevicesForMarkers(itemsList: List<DevicesCallResult>) {
        mMainScreenRepository.prepareDevicesForMarkers(itemsList)
    }


    fun setSelectedGroup(devicesCallResult: DevicesCallResult?) {
        // The group id is saved in ShPref under "selectedGroupId"; for a null group the id saved
        // is null.
        ShPref.put("selectedGroupId", devicesCallResult?.id )
        selectedGroup.value = devicesCallResult
    }

    fun getDevicesCallResult(): MutableLiveData<List<DevicesCallResult>> {
        return devicesItems
    }

    // For saving changes in group or device
    fun setDevicesCallResult(it: DevicesCallResult?) {
        // Null is ignored, so the previous group or device being edited stays in place.
        if (it != null) {
            devicesItemsForEditAdd.value = it
        }
    }

    fun getDevicesCallResultForSaveEdit(): MutableLiveData<DevicesCallResult> {
        return devicesItemsForEditAdd
    }

    fun setSelectedDevice(device: Device?) {
        // This must be set before getDeviceStopDuration, which reads selectedDevice.value instead
        // of its argument. For a null device neither the stop duration nor the address is
        // requested, and their old values stay.
        selectedDevice.value = device
        getDeviceStopDuration(device)
        device?.let { getAddress(it.lat, it.lng) }
    }

    fun observeSelectedDevice(): MutableLiveData<Device> {
        return selectedDevice
    }

    fun observeEditingDevice(): MutableLiveData<Device> {
        return editingDevice
    }

    fun setEditingDevice(device: Device) {
        editingDevice.value = device
    }

    fun setDevicesMarkersList(listOfDevices: List<Device>) {
        viewModelScope.launch {
            // Launching on viewModelScope moves the assignment onto the main dispatcher, where
            // setting a LiveData value is allowed.
            allDevices.value = listOfDevices
        }
    }

    fun observeDevicesListForMarkers(): MutableLiveData<List<Device>> {
        return allDevices
    }

    fun disableDrawer(b: Boolean) {
        disableDrawers.value = b
    }

    fun observeDrawersStatus(): MutableLiveData<Boolean> {
        return disableDrawers
    }

    fun showBottomNavigation(b: Boolean) {
        showBottomNavigation.value = b
    }

    fun observeBottomNavigationStatus(): MutableLiveData<Boolean> {
        return showBottomNavigation
    }

    // For floating action buttons
    fun setOnNavigationButtonClick(id: Int) {
        navigationButtonId.value = id
    }

    fun observeNavigationFabsClicks(): MutableLiveData<Int> {
        return navigationButtonId
    }


    // Periodical devices updater
    fun startDevicesUpdater() {
        timerTaskUpdateDevices = Timer()
        // TimerTask.run executes on the Timer's own background thread, not the main thread. At a
        // fixed rate, delayed runs are caught up so that starts stay on the 5-second grid.
        timerTaskUpdateDevices.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                updateDevicesRequest()
            }
        }, firstUpdateDelay, updatePeriod)
    }

    private fun updateDevicesRequest() {
        mMainScreenRepository.updateDevicesRequest()
    }

    fun cancelDevicesUpdater() {
        // Because the timer is lateinit, calling this before startDevicesUpdater throws
        // UninitializedPropertyAccessException. cancel stops future runs, and purge then removes
        // the cancelled tasks from the queue.
        timerTaskUpdateDevices.cancel()
        timerTaskUpdateDevices.purge()
    }


    fun setSelectedUpdatedDevice(updatedDevice: Device) {
        // The address lookup is launched before the LiveData is set. It finishes asynchronously,
        // so the new address usually arrives after observers have already received the updated
        // device.
        getAddress(updatedDevice.lat, updatedDevice.lng)
        updatedSelectedDevice.value = updatedDevice
    }

    fun observeSelectedDeviceNewInfo(): MutableLiveData<Device> {
        return updatedSelectedDevice
    }


    // Pois
    fun fetchUserPois() {
        mMainScreenRepository.fetchUserPois()
    }

    fun setLoadedPoisList(mutableList: MutableList<MapIcon>) {
        poisList.value = mutableList
    }

    fun observePoisList(): MutableLiveData<List<MapIcon>> {
        return poisList
    }

    fun observePoisStatus(): MutableLiveData<Boolean> {
        return mMainScreenRepository.getPoisObserver()
    }

    fun observeTailStatus(): MutableLiveData<Boolean> {
        return mMainScreenRepository.tailObserver
    }

    // Stop duration and address
    private val _stopDuration = MutableLiveData<String>()
    val stopDuration: LiveData<String> get() = _stopDuration

    // Uses the currently selected device, not the passed one
    fun getDeviceStopDuration(device: Device?) {
        // If no device is selected, nothing is launched and the last duration stays in place. The
        // repository call suspends, and its result is assigned back on the main dispatcher.
        selectedDevice.value?.let {
            viewModelScope.launch {
                val duration = mMainScreenRepository.getDeviceStopDuration(it)
                _stopDuration.value = duration
            }
        }
    }


    private val _address = MutableLiveData<String>()
    val address: LiveData<String> get() = _address

    /**
     * This block must come after the _address declaration, because an init block that ran before
     * that initializer would find _address still null.
     */
    init {
        // "-" is shown until the first address lookup succeeds.
        _address.value = "-"
        // Passing the stored type through setMapType fills the LiveData and writes the same value
        // back to the repository.
        setMapType(mMainScreenRepository.mapType)
        // The flag starts as false so observers do not navigate to devices before a caller asks
        // them to.
        shouldNavigateToDevices.value = false
    }

    fun getAddress(lat: Double, lng: Double) {
        viewModelScope.launch {
            val address = mMainScreenRepository.getAddress(lat, lng)
            // A null result leaves the previous address, for example "-", in place and only logs
            // the failure.
            if (address != null) {
                _address.value = address
            } else {
                Log.e("MainFragmentsSharedViewModel", " Address is null")
            }
        }
    }


}
