/*
 * Coordinates the main map screen's data by forwarding fetch requests to a remote helper, storing
 * results in a local helper and publishing them to a shared view model. Both helpers are built
 * with this repository passed in. Device lists stored here also trigger an edit-info request for
 * one device, and the local store merges periodic device updates into the last published device
 * list. Point-of-interest icons are downloaded asynchronously and published as one list after
 * every item finishes. The shared view model must be assigned before any method that publishes
 * through it runs.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.repositorys

import android.app.Application
import android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.Local.LocalMapActivityData
import android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.Remote.RemoteMapActivityData
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.ResultWrapper
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.aldevio.com.gpswoxclientv3.models.SelectableTypeImage
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.aldevio.com.gpswoxclientv3.models.edit_device.EditDeviceResponse
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.aldevio.com.gpswoxclientv3.models.menu.NavigationFragmentItem
import android.aldevio.com.gpswoxclientv3.models.poi.userPois.MapIcon
import android.aldevio.com.gpswoxclientv3.utils.helpers.DatesHelper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class MainScreenRepository(val app: Application) {

    private val TAG = "MainScreenRepository"
    /**
     * Both helpers are created during construction and receive this repository, so they exist
     * before either constructor body runs.
     */
    private var remoteMapActivityData = RemoteMapActivityData(app, this)
    private var localMapActivityData = LocalMapActivityData(app, this)
    /**
     * The one-argument constructor leaves this unset, and any call that publishes through it then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: MainFragmentsSharedViewModel

    constructor(app: Application, sharedViewModel: MainFragmentsSharedViewModel) : this(app) {
        this.sharedViewModel = sharedViewModel
    }

    /**
     * No value is held here; reads and writes go straight to the local store.
     */
    var mapType: Int
        get() = localMapActivityData.selectedMapType
        set(value) {
            localMapActivityData.selectedMapType = value
        }

    val mapTypes: MutableLiveData<List<SelectableTypeImage>>
        get() = localMapActivityData.getMapTypes()

    fun setMapTypes(list: List<SelectableTypeImage>) {
        localMapActivityData.setMapTypes(list)
    }

    val navFragmentsMap: List<NavigationFragmentItem>
        get() = localMapActivityData.getNavFragmentsMap()

    val mapUtilities: MutableLiveData<List<SelectableTypeImage>>
        get() = localMapActivityData.getMapUtilities()

    fun updateUtilitiesSelections(item: SelectableTypeImage) {
        localMapActivityData.updateUtilitiesSelections(item)
    }

    fun geofencesStatus(): MutableLiveData<Boolean> {
        return localMapActivityData.geofencesStatus()
    }

    fun tailsStatus(): MutableLiveData<Boolean> {
        return localMapActivityData.tailsStatus()
    }

    fun fetchGeofences() {
        remoteMapActivityData.getGeofences()
    }

    fun fetchDevices() {
        remoteMapActivityData.getDevices()
    }

    /**
     * Saves locally, publishes, then asks for edit info for the first device of the first group.
     * If there are no groups, or the first group has no items, it asks for id 0.
     */
    fun setDevicesResult(itemsList: List<DevicesCallResult>) {
        localMapActivityData.saveDevices(itemsList)
        sharedViewModel.setDevicesDataList(itemsList)
        remoteMapActivityData.fetchDevicesEditInfo(if (itemsList.isNotEmpty() && itemsList[0].items.isNotEmpty()) itemsList[0].items[0].id else 0)
    }

    fun setGeofencesResult(geofencesItems: List<Geofence>) {
        localMapActivityData.saveGeofences(geofencesItems)
        sharedViewModel.setGeofences(geofencesItems)
    }

    fun setErrorMessage(localizedMessage: String?) {
        sharedViewModel.setErrorMessage(localizedMessage)
    }

    fun fetchDevicesFromDatabase() {
        localMapActivityData.fetchDevices()
    }

    fun fetchGeofencesFromDatabase() {
        localMapActivityData.fetchGeofences()
    }

    fun saveEditDeviceResult(body: EditDeviceResponse) {
        localMapActivityData.saveEditDeviceResponse(body)
    }

    fun prepareDevicesForMarkers(itemsList: List<DevicesCallResult>) {
        localMapActivityData.prepareDevicesForMarkers(itemsList)
    }

    fun setDevicesMarkersList(listOfDevices: List<Device>) {
        localMapActivityData.saveIndividualDevices(listOfDevices)
        sharedViewModel.setDevicesMarkersList(listOfDevices)
    }

    fun updateDevicesRequest() {
        remoteMapActivityData.updateDevicesRequest()
    }

    /**
     * The selected device is refreshed first, so the selection still updates when no device call
     * result has been published yet. The merge into the full list happens only when that result is
     * non-null.
     */
    fun onDevicesUpdated(updatedDevicesList: MutableList<Device?>) {
        updateSelectedDevice(updatedDevicesList)

        (sharedViewModel.getDevicesCallResult().value)?.let {
            localMapActivityData.getUpdatedList(updatedDevicesList as MutableList<Device>,
                it
            )
        }
    }

    /**
     * The selection changes only when it exists, has a positive id, and an updated device with the
     * same positive id is present. Otherwise it is left as is.
     */
    private fun updateSelectedDevice(updatedDevicesList: MutableList<Device?>) {
        val selected = sharedViewModel.observeSelectedDevice()
        selected.value?.let {
            if (it.id > 0) {
                val updated =
                    (updatedDevicesList as List<Device>).firstOrNull { it1 -> it1.id == it.id }
                if (updated != null && updated.id > 0) {
                    sharedViewModel.setSelectedUpdatedDevice(updated)
                }
            }
        }
    }

    /**
     * Publishes before saving, the reverse of setDevicesResult, and sends no edit-info request.
     */
    fun setUpdatedDevicesWithGroups(fullList: List<DevicesCallResult>) {
        sharedViewModel.setDevicesDataList(fullList)
        localMapActivityData.saveDevices(fullList)
    }

    fun fetchUserPois() {
        remoteMapActivityData.fetchUserPois()
    }

    /**
     * Items whose icon fails to load are dropped. Loaded items are added in completion order, not
     * input order. For an empty input, countItemDone is never called, so nothing is published.
     */
    fun getPoisWithIcons(itemsList: List<MapIcon>) {
        val loadedPoisList = mutableListOf<MapIcon>()
        // Starts at 1, so the list is published when counter - 1 equals the item count. For
        // example, with 3 items, the third completion raises the counter to 4, and 4 - 1 == 3.
        var counter = 1
        // Publishes the list once every item has loaded, failed or had no icon
        fun countItemDone() {
            counter = counter.inc()
            if (counter - 1 == itemsList.size) {
                sharedViewModel.setLoadedPoisList(loadedPoisList)
            }
        }

        for (item in itemsList) {
            val url = item.mapIcon.url

            // An item with an empty URL has nothing to download, so it counts as finished at once
            // and is left out of the list.
            if (url == "") {
                countItemDone()
                continue
            }

            Glide.with(app)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>(78, 78) {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        countItemDone()
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The copy keeps every other field of the item and only adds the marker
                        // descriptor built from the bitmap.
                        val loadedPoi = item.copy(bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(resource))
                        loadedPoisList.add(loadedPoi)
                        countItemDone()
                    }
                })
        }
    }

    fun prepareUserPoisList(itemsList: List<MapIcon>) {
        getPoisWithIcons(itemsList)
    }

    fun getPoisObserver(): MutableLiveData<Boolean> {
        return localMapActivityData.poisStatus()
    }

    /**
     * Returns the same LiveData as tailsStatus().
     */
    val tailObserver: MutableLiveData<Boolean>
        get() = localMapActivityData.tailsStatus()

    /**
     * A null device throws here. A duration is worked out only when the offset lookup returns
     * Success; an Error is logged, and any non-Success result returns "-".
     */
    suspend fun getDeviceStopDuration(device: Device?): String {
        val deviceOffsetResult = localMapActivityData.getDeviceTimestampOffset(device!!)
        var duration = "-"

        if (deviceOffsetResult is ResultWrapper.Success<*>) {
            val utcInSeconds = (System.currentTimeMillis() / 1000).toInt()
            // The offset is divided by 1000 so it is on the same scale as utcInSeconds.
            val offsetInSeconds = device!!.timestamp_offset.toInt() / 1000
            val timestamp = device.timestamp.toInt()
            // This throws when moved_timestamp is null, even for devices that end up online.
            val lastNotMovTimestamp = device.moved_timestamp!!.toInt()

            // For example, stop_duration_sec 100, utcInSeconds 1000 and an offset of 0 give 1100.
            val normalizedLastNotMovTimestamp = (device.stop_duration_sec + (utcInSeconds - offsetInSeconds)).toInt()

            // The checks run in order: online gives "0 h"; a zero timestamp gives "-"; a zero
            // moved timestamp gives "12+h"; a value under 60 gives "0 h"; anything else is
            // formatted by DatesHelper.
            if (device.online == "online") {
                duration = "0 h"
            } else {
                duration = if (timestamp == 0) {
                    "-"
                } else if (lastNotMovTimestamp == 0) {
                    "12+h"
                } else if (normalizedLastNotMovTimestamp < 60) {
                    "0 h"
                } else {
                    DatesHelper.secondsToTime(normalizedLastNotMovTimestamp)
                }
            }
        } else if (deviceOffsetResult is ResultWrapper.Error) {
            Log.e(TAG, "getDeviceStopDuration: " + deviceOffsetResult.errorMessage)
        }

        return duration
    }

    /**
     * Suspends until the remote helper answers, and passes on its result, which may be null.
     */
    suspend fun getAddress(lat: Double, lng: Double): String? {
        return remoteMapActivityData.getAddress(lat, lng)
    }
}
