/*
 * Keeps the map screen's local state: the tails, geofence and POI toggles, the map type choice,
 * and cached device and geofence data. Toggle flags are read from ShPref into LiveData and written
 * back whenever a selection changes. Database work runs in fire-and-forget coroutines on
 * ioDispatcher, and fetched results are handed to the main thread. Because the constructor and
 * every setter call LiveData.setValue, they must run on the main thread. The companion object
 * holds the map-type list, so it is shared by every instance.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.Local

import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.repositorys.MainScreenRepository
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.views.DevicesFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.views.DevicesGroupsFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.NavigationFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.ResultWrapper
import android.aldevio.com.gpswoxclientv3.models.SelectableTypeImage
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.aldevio.com.gpswoxclientv3.models.edit_device.EditDeviceResponse
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.aldevio.com.gpswoxclientv3.models.menu.NavigationFragmentItem
import android.aldevio.com.gpswoxclientv3.utils.database.AppDatabase
import android.aldevio.com.gpswoxclientv3.utils.database.daos.DevicesDao
import android.aldevio.com.gpswoxclientv3.utils.database.daos.DevicesEditDao
import android.aldevio.com.gpswoxclientv3.utils.database.daos.GeofenceDao
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.prirara.shpref.ShPref

/**
 * ioDispatcher defaults to Dispatchers.IO and can be swapped for another dispatcher, for example
 * in tests.
 */
class LocalMapActivityData constructor(
    internal val mContext: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    lateinit var navFragmentsMapLocal: HashMap<Int, Fragment>

    /**
     * Only the secondary constructor assigns this. An instance built with the primary constructor
     * throws UninitializedPropertyAccessException when getUpdatedList reaches the repository.
     */
    internal lateinit var mainScreenRepo: MainScreenRepository

    constructor(mContext: Context, mainScreenRepo: MainScreenRepository): this(mContext) {
        this.mainScreenRepo = mainScreenRepo
    }

    internal val TAG = "LocalMapActivityData"
    /**
     * On Map Screen initiated properties
     */
    private var mapUtilitiesList = MutableLiveData<List<SelectableTypeImage>>()
    /**
     * These three flags mirror the ShPref booleans, and the private setters below keep the two in
     * step.
     */
    private var tailsStatus = MutableLiveData<Boolean>()
    private var geofencesStatus = MutableLiveData<Boolean>()
    private var poisStatus = MutableLiveData<Boolean>()

    /**
     * Database initiations
     */
    private val database: AppDatabase = AppDatabase.getDatabase(mContext)
    /**
     * All three DAOs come from the single AppDatabase returned by getDatabase for this context.
     */
    private val geofencesDao: GeofenceDao = database.geofenceDao()
    internal val devicesDao: DevicesDao = database.devicesDao()
    private val deviceEdtiDao: DevicesEditDao = database.deviceEditDao()

    /**
     * This runs after the property initializers above, so the flags start with the stored
     * preferences. Because setValue asserts the main thread, the object must be constructed there.
     */
    init {
        /**
         * On Map Screen updated properties
         */
        tailsStatus.setValue(getTailsStatus())
        geofencesStatus.setValue(getGeofencesStatus())
        poisStatus.setValue(getPoisStatus())
    }

    /**
     * The same LiveData instance is returned every time, so observers see later changes made by
     * setTails.
     */
    fun tailsStatus(): MutableLiveData<Boolean> {
        return tailsStatus
    }

    fun geofencesStatus(): MutableLiveData<Boolean> {
        return geofencesStatus
    }

    fun poisStatus(): MutableLiveData<Boolean> {
        return poisStatus
    }

    /********************************************************************
     *****  NAVIGATION FRAGMENTS AND MAP FRAGMENTS BEHAVIOURS
     ********************************************************************/
    fun getNavFragmentsMap(): List<NavigationFragmentItem> {
        // A new list, with new fragment instances, is built on every call, with ids 1 to 3 in the
        // order navigation, groups, devices.
        val navFragmentsMap: ArrayList<NavigationFragmentItem> = arrayListOf()

        if (navFragmentsMap.isEmpty()) {
            navFragmentsMap.add(NavigationFragmentItem(1, NavigationFragment.newInstance(), R.string.navigation))
            navFragmentsMap.add(NavigationFragmentItem(2, DevicesGroupsFragment.newInstance(), R.string.text_groups))
            navFragmentsMap.add(NavigationFragmentItem(3, DevicesFragment.newInstance(), R.string.devices))
        }
        return navFragmentsMap
    }

    /********************************************************************
     ********    UTILITIES CONFIGURATIONS - MAP FILTERS
     ********************************************************************/

    fun getMapUtilities(): MutableLiveData<List<SelectableTypeImage>> {
        // The list is built only once per instance. Later calls return the same LiveData, whose
        // entries already reflect any toggles.
        if (mapUtilitiesList.value == null){
            val itemsList = arrayListOf<SelectableTypeImage>()
            // Each entry is keyed by its drawable id, which updateUtilitiesSelections and
            // updatePreferences match on. The final argument is the stored toggle state.
            itemsList.add(SelectableTypeImage(R.string.tails, mContext.getString(R.string.tails), R.drawable.map_config_tails, 1, getTailsStatus()))
            itemsList.add(SelectableTypeImage(R.string.geofences, mContext.getString(R.string.geofences), R.drawable.map_config_geofencences, 1, getGeofencesStatus()))
            itemsList.add(SelectableTypeImage(R.string.poi, mContext.getString(R.string.poi), R.drawable.map_config_poi, 1, getPoisStatus()))

            mapUtilitiesList.setValue(itemsList)
        }

        return mapUtilitiesList
    }

    /**
     * Entries are matched by imageId. The matching entry's flag is set to the opposite of the
     * passed item's flag, and the passed item then goes to updatePreferences to be persisted.
     */
    fun updateUtilitiesSelections(item: SelectableTypeImage) {
        val currentUtilties = mapUtilitiesList.value
        currentUtilties?.listIterator()?.forEach {
            if (it.imageId == item.imageId) {
                it.isSelected = !item.isSelected
                updatePreferences(item)
            }
        }
        // The same list object is set again so that observers are notified of the in-place change.
        mapUtilitiesList.setValue(currentUtilties)
    }

    /**
     * Each group is rebuilt with the same id and title. Each device is replaced by the entry in
     * updatedDevicesList with the same id, and other devices stay unchanged. For example, a group
     * holding devices 1 and 2, merged with an update list holding device 2, becomes [old 1, new
     * 2].
     */
    fun getUpdatedList(updatedDevicesList: MutableList<Device>, allDevicesAndGroups: List<DevicesCallResult>) {
        val newList = arrayListOf<DevicesCallResult>()
        allDevicesAndGroups.forEach { oldItem ->
            val updatedItem = DevicesCallResult() // new updated item
            updatedItem.id = oldItem.id
            updatedItem.title = oldItem.title

            /* First <- fill the items that needs update */
            val itemsList = arrayListOf<Device>()
            oldItem.items.forEach { oldDevice ->
                val updatedDevice = updatedDevicesList.find { updateDevice -> updateDevice.id == oldDevice.id }
                // An update whose id is 0 never replaces a device. A used update is removed from
                // the caller's list, so if several groups contain the same device id, only the
                // first one gets the update.
                if (updatedDevice != null && updatedDevice.id != 0) {
                    itemsList.add(updatedDevice)
                    updatedDevicesList.remove(updatedDevice)
                }
                else {
                    itemsList.add(oldDevice)
                }
                // Because items is assigned inside the loop, a group with no devices keeps
                // whatever items value a fresh DevicesCallResult starts with.
                updatedItem.items = itemsList // set or update the list
            }
            newList.add(updatedItem)
        }
        mainScreenRepo.setUpdatedDevicesWithGroups(newList)
    }

    ///////  companion object : Applies to all instances of a class !!! /////////
    companion object {
        /**
         * This list lives in the companion object, so it is built once and shared across all
         * instances.
         */
        var sMutableMapTypesList = MutableLiveData<List<SelectableTypeImage>>()
    }

    /**
     * The value is stored under "map_type_key" and defaults to 1, which getMapTypes treats as
     * Normal.
     */
    var selectedMapType: Int
    get() {
        return ShPref.getInt("map_type_key", 1)
    }
    set(value) {
        ShPref.put("map_type_key", value)
    }

    fun getMapTypes(): MutableLiveData<List<SelectableTypeImage>> {
        if (sMutableMapTypesList.value == null) {
            val itemsList = arrayListOf<SelectableTypeImage>()
            // Each entry's last field is true only when its number equals the stored type. For
            // example, a stored value of 3 selects Satellite alone.
            itemsList.add(SelectableTypeImage(R.string.normal, "Normal", R.drawable.map_type_default, 1, selectedMapType == 1))
            itemsList.add(SelectableTypeImage(R.string.hybrid, "Hybrid", R.drawable.map_type_hybrid, 2, selectedMapType == 2))
            itemsList.add(SelectableTypeImage(R.string.satellite, "Satellite", R.drawable.map_type_satelite, 3, selectedMapType == 3))
            itemsList.add(SelectableTypeImage(R.string.terrain, "Terrain", R.drawable.map_type_terain, 4, selectedMapType == 4))
            itemsList.add(SelectableTypeImage(R.string.night, "Night", R.drawable.map_type_night, 5, selectedMapType == 5))

            sMutableMapTypesList.setValue(itemsList)
        }

        return sMutableMapTypesList
    }

    /**
     * The list is replaced wholesale on the main thread. It is not written to ShPref here.
     */
    fun setMapTypes(list: List<SelectableTypeImage>){
        sMutableMapTypesList.setValue(list)
    }

    /********************************************************************
     * **************    DEVICES
     ********************************************************************/
    fun saveIndividualDevices(listOfDevices: List<Device>) {
        // Each launch uses a new scope that is not tied to any lifecycle, so the method returns
        // before the write finishes and no caller can await it.
        CoroutineScope(ioDispatcher).launch {
            devicesDao.saveAllIndividualDevices(listOfDevices)
        }
    }


    fun saveGeofences(geofencesItems: List<Geofence>) {
        CoroutineScope(ioDispatcher).launch {
            geofencesDao.updateGeofences(geofencesItems)
        }
    }

    fun fetchGeofences() {
        CoroutineScope(ioDispatcher).launch {
            val geofences = geofencesDao.getAllGeofences()

            // The fetched list is passed to a block that runs on the main thread.
            withContext(Dispatchers.Main, LocalMapActivityDataFetchGeofencesClosure1x1(this@LocalMapActivityData, geofences))
        }
    }

    fun fetchDevices() {
        CoroutineScope(ioDispatcher).launch {
            val devices = devicesDao.getAllDevices()

            withContext(Dispatchers.Main, LocalMapActivityDataFetchDevicesClosure1x1(this@LocalMapActivityData, devices))
        }
    }

    fun saveDevices(itemsList: List<DevicesCallResult>) {
        Log.d(TAG,"saveDevices called with itemsList: $itemsList")
        // The write runs in the given block on ioDispatcher and receives this instance.
        CoroutineScope(ioDispatcher).launch(block = LocalMapActivityDataSaveDevicesClosure(itemsList, this))
    }

    fun saveEditDeviceResponse(body: EditDeviceResponse) {
        CoroutineScope(ioDispatcher).launch {
            deviceEdtiDao.insertEditDeviceResponse(body)
        }
    }

    fun prepareDevicesForMarkers(itemsList: List<DevicesCallResult>) {
        val markersDeatilsList = arrayListOf<Device>()
        // The empty list created here is handed, together with the input, to the block running on
        // ioDispatcher.
        CoroutineScope(ioDispatcher).launch(block = LocalMapActivityDataPrepareDevicesForMarkersClosure(itemsList, markersDeatilsList, this))
    }

    internal fun loadMarkersBitmaps(listOfDevices: List<Device>) {
        // Every "/api" occurrence is removed from the stored base URL, so a value ending in "/api"
        // loses that suffix before it is passed on.
        val defaultUrl: String? = ShPref.getString("base_app_url").replace("/api", "")
        defaultUrl?.let {
            Log.d(TAG, "Default URL resolved: $it")
            // Proceed with defaultUrl
            CoroutineScope(ioDispatcher).launch(block = LocalMapActivityDataLoadMarkersBitmapsClosure1x1(listOfDevices, this, it))
        } ?: Log.e(TAG, "Default URL is null")
    }

    /**
     * The choice is made by drawable id. Any other id changes nothing.
     */
    private fun updatePreferences(item: SelectableTypeImage) {
        when(item.imageId) {
            R.drawable.map_config_geofencences -> setGeofences(item.isSelected)

            R.drawable.map_config_tails -> setTails(item.isSelected)

            R.drawable.map_config_poi -> setPoi(item.isSelected)
        }
    }

    private fun setPoi(selected: Boolean) {
        // The LiveData is updated first and the preference is persisted second. Both happen on the
        // caller's thread, which must be the main thread.
        poisStatus.setValue(selected)
        ShPref.put("pois_status_selected", selected)
    }

    private fun setGeofences(value: Boolean) {
        geofencesStatus.setValue(value)
        ShPref.put("geofences_status_selected", value)
    }

    private fun setTails(value: Boolean) {
        tailsStatus.setValue(value)
        ShPref.put("tails_status_selected", value)
    }

    private fun getGeofencesStatus(): Boolean {
        // If nothing has been stored, all three toggles default to true.
        return ShPref.getBoolean("geofences_status_selected", true)
    }

    private fun getTailsStatus(): Boolean {
        return ShPref.getBoolean("tails_status_selected", true)
    }

    private fun getPoisStatus(): Boolean {
        return ShPref.getBoolean("pois_status_selected", true)
    }
    /**
     * The drawable is tinted, drawn at its intrinsic size, and then rotated by course degrees
     * around the bitmap. A missing drawable throws at the non-null assertion.
     */
    internal fun getBitmapFromVectorDrawable(context: Context, drawableId: Int, color: Int, course:Float): Bitmap {
        var drawable = ContextCompat.getDrawable(context, drawableId)

        // Apply the tint to the drawable
        drawable?.setTint(ContextCompat.getColor(context, color))

        // Wrap the drawable to ensure compatibility with older Android versions
        drawable = DrawableCompat.wrap(drawable!!).mutate()

        // Create a bitmap from the drawable
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        // Rotate the bitmap according to the course
        val matrix = Matrix().apply {
            postRotate(course)
        }
        // With filtering, the returned bitmap is sized to fit the rotated content. For example, a
        // 40x60 icon rotated by 90 becomes 60x40, and a rotation of 45 gives a larger square-ish
        // bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Exceptions from the DAO are caught and returned as ResultWrapper.Error, so callers branch on
     * the result instead of catching.
     */
    suspend fun getDeviceTimestampOffset(device: Device): ResultWrapper<Long> {
        return withContext(ioDispatcher) {
            try {
                ResultWrapper.Success(devicesDao.getDeviceTimestampOffset(device.id))
            } catch (exception: Exception) {
                // A fixed message is used when the exception has no localized message.
                ResultWrapper.Error(exception.localizedMessage ?: "Something went wrong")
            }
        }
    }

    /**
     * Unlike getDeviceTimestampOffset, this lets DAO exceptions propagate to the caller.
     */
    suspend fun getDeviceMovedTimestamp(device: Device): Long {
        return withContext(ioDispatcher) {
            devicesDao.getDeviceMovedTimestamp(device.id)
        }
    }
}
