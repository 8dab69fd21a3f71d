/*
 * Loads the stored device icon data in the background, then pushes it to the icon-selection view
 * model: the arrow colour choices, the icon lists with their selection flags, and a map of tab
 * fragments. Construction starts the load at once, and every result goes back on the main thread
 * through the view model's setters. The view model in turn calls back here to build the fragment
 * map. Arrow colours picked by the user collect in one shared ArrowsColorsModel, which is seeded
 * from the intent and later read back by the view model.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.viewmodels

import android.content.Context
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.views.ArrowFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.views.IconsFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.views.RotatingIconsFragment
import android.aldevio.com.gpswoxclientv3.models.edit_device.ArrowsColorsModel
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceIconColors
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceIconsGrouped
import android.aldevio.com.gpswoxclientv3.models.edit_device.IconsDataModel
import android.aldevio.com.gpswoxclientv3.models.edit_device.IconsType
import android.aldevio.com.gpswoxclientv3.utils.database.AppDatabase
import android.aldevio.com.gpswoxclientv3.utils.database.daos.DevicesEditDao

import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository and the view model hold references to each other, so results flow back through
 * viewModel rather than through return values.
 */
class IconSelectRepository(
    private val appContext: Context, private val viewModel: IconSelectViewModel
) {

    private val appDatabase = AppDatabase.getDatabase(appContext)
    private val editDeviceDao: DevicesEditDao = appDatabase.deviceEditDao()

    // To make easy manipulation in data
    private var groupedIconsData: DeviceIconsGrouped = DeviceIconsGrouped()

    // Selected icon id, kept here instead of in LiveData
    var selectedIconId: Int = 0
    /**
     * One instance for the whole lifetime; the colour setters change it in place, and
     * getArrowsColorModel hands out this same object.
     */
    private val arrowData = ArrowsColorsModel()

    /**
     * This runs while the view model is still initialising its repository field, so results must
     * not reach the view model synchronously; the coroutine below delivers them later.
     */
    init {
        fetchIconData()
    }

    private fun fetchIconData() {
        // The DAO is read on the IO dispatcher, then work moves to Main because the view model's
        // setters assign LiveData.value, which is only allowed on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val iconsDataModel = editDeviceDao.iconsInfo
            groupedIconsData = iconsDataModel.deviceIconsGrouped

            withContext(Dispatchers.Main) {
                setArrowColorsList(iconsDataModel.deviceIconColors)
                // Reads selectedIconId when the load finishes, so an id set through the view model
                // before then is still marked.
                setGroupedIconsData(selectedIconId)
                viewModel.setNavFragments(iconsDataModel.iconsType)
            }
        }
    }

    /**
     * Sets the flag on exactly the entries whose id matches. For example, with id 7 only icons and
     * rotating entries with id 7 become selected, and all others are cleared. The lists are then
     * sent in a fresh IconsDataModel.
     */
    internal fun setGroupedIconsData(selectedIconId: Int) {
        for (icon in groupedIconsData.icon) {
            icon.isSelected = selectedIconId == icon.id
        }
        for (rotatingData in groupedIconsData.rotating) {
            rotatingData.selected = selectedIconId == rotatingData.id
        }
        val iconsDataModel = IconsDataModel()
        iconsDataModel.deviceIconsGrouped = groupedIconsData
        viewModel.setIconsInfo(iconsDataModel)
    }

    fun prepareNavFragments(iconsType: IconsType) {
        // Keys come from the server-defined type names; if two names are equal, the later put
        // replaces the earlier fragment.
        val map: HashMap<String, Fragment> = HashMap()
        map[iconsType.arrow] = ArrowFragment()
        map[iconsType.rotating] = RotatingIconsFragment()
        map[iconsType.icon] = IconsFragment()
        viewModel.setNavigationMap(map)
    }

    internal fun setArrowColorsList(deviceIconColors: DeviceIconColors) {
        // The list order is fixed, so the view model receives the colours in this order: black,
        // blue, green, orange, red, yellow.
        val list = ArrayList<String>().apply {
            add(deviceIconColors.black)
            add(deviceIconColors.blue)
            add(deviceIconColors.green)
            add(deviceIconColors.orange)
            add(deviceIconColors.red)
            add(deviceIconColors.yellow)
        }
        viewModel.setArrowColorsList(list)
    }

    // Update one color of the arrow icon
    fun setDeviceMovingColor(color: String) {
        arrowData.icon_moving = color
    }

    fun setDeviceStoppedColor(color: String) {
        arrowData.icon_stopped = color
    }

    fun setDeviceEngineIdleColor(color: String) {
        arrowData.icon_engine = color
    }

    fun setDeviceOfflineColor(color: String) {
        arrowData.icon_offline = color
    }

    // Get the selected data
    fun getArrowsColorModel() = arrowData
    /**
     * Copies the values field by field, so later colour changes do not alter the caller's model.
     */
    fun setArrowsInfoFromIntent(arrowData: ArrowsColorsModel) {
        setDeviceEngineIdleColor(arrowData.icon_engine)
        setDeviceStoppedColor(arrowData.icon_stopped)
        setDeviceOfflineColor(arrowData.icon_offline)
        setDeviceMovingColor(arrowData.icon_moving)
    }
}
