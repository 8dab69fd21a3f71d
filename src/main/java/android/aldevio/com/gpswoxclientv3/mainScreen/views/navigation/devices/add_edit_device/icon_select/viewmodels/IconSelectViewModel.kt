/*
 * Holds the icon-selection screen state in LiveData and hands data work to IconSelectRepository,
 * which it creates with itself as the callback target. The repository fills the icon lists, arrow
 * colour list and navigation fragments through the public setters. The selected icon id and arrow
 * colour edits are stored in the repository, not here. Arrow choices reach observers only when
 * saveArrowsSelections publishes them.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.viewmodels

import android.app.Application
import android.aldevio.com.gpswoxclientv3.models.edit_device.ArrowsColorsModel
import android.aldevio.com.gpswoxclientv3.models.edit_device.IconsDataModel
import android.aldevio.com.gpswoxclientv3.models.edit_device.IconsType

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class IconSelectViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Creating the repository starts its background load, which later calls this view model's
     * setters on the main thread.
     */
    private val repository = IconSelectRepository(application, this)

    // Icons data shown in the lists
    private val iconsInfo = MutableLiveData<IconsDataModel>()
    private val arrowsColorsModel = MutableLiveData<ArrowsColorsModel>()
    private val navFragments = MutableLiveData<HashMap<String, Fragment>>()

    // to return Name as String and Id as Int
    private val selectedIconIdFinal = MutableLiveData<HashMap<Int, String>>()

    // to get arrow colors list
    private val arrowColorsList = MutableLiveData<List<String>>()
    /**
     * Keeps the model as passed in, while the repository keeps its own copied values.
     */
    private val arrowDataFromIntent = MutableLiveData<ArrowsColorsModel>()

    /**
     * Only updates the repository field and does not re-mark the lists; call the repository's
     * setGroupedIconsData to refresh the selection flags.
     */
    fun setSelectedIconId(id: Int){
        repository.selectedIconId = id
    }
    fun setIconsInfo(iconsInfoModel: IconsDataModel) {
        iconsInfo.value = iconsInfoModel
    }

    fun observeIconsInfo(): MutableLiveData<IconsDataModel> {
        return iconsInfo
    }

    fun getNavFragments() = navFragments

    fun getSelectedIconId() = repository.selectedIconId
    /**
     * Delegates to the repository, which builds the map and passes it back through
     * setNavigationMap.
     */
    fun setNavFragments(iconsType: IconsType){
        repository.prepareNavFragments(iconsType)
    }
    fun setNavigationMap(map: HashMap<String, Fragment>) {
        navFragments.value = map
    }

    /**
     * A null argument is posted as-is, so observers must handle a null map.
     */
    fun setSelectedIconIdForResult(selectedIconId: HashMap<Int, String>?) {
        selectedIconIdFinal.value = selectedIconId
    }
    fun observeSelectedIconId(): MutableLiveData<HashMap<Int, String>> {
        return selectedIconIdFinal
    }

    // colors list
    fun getArrowColorsList() = arrowColorsList
    fun setArrowColorsList(list: List<String>) {
        arrowColorsList.value = list
    }
    // set the arrow color
    fun setDeviceMovingColor(color: String) {
        repository.setDeviceMovingColor(color)
    }

    fun setDeviceStoppedColor(color: String) {
        repository.setDeviceStoppedColor(color)
    }

    fun setDeviceEngineIdleColor(color: String) {
        repository.setDeviceEngineIdleColor(color)
    }

    fun setDeviceOfflineColor(color: String) {
        repository.setDeviceOfflineColor(color)
    }

    // Saved arrow colors selection
    fun observeArrowInfo(): MutableLiveData<ArrowsColorsModel> {
        return arrowsColorsModel
    }
    private fun setArrowsInfo(arrowInfo: ArrowsColorsModel) {
        arrowsColorsModel.value = arrowInfo
    }
    fun saveArrowsSelections() {
        // Publishes the repository's shared instance, so colour setter calls made after this
        // change the object already held in the LiveData without notifying observers.
        setArrowsInfo(repository.getArrowsColorModel())
    }

    // Arrow colors passed in from the intent
    fun setArrowInfo(arrowData: ArrowsColorsModel) {
        // Seeds the repository's colour model first, so a later saveArrowsSelections starts from
        // the intent's colours.
        repository.setArrowsInfoFromIntent(arrowData)
        arrowDataFromIntent.value = arrowData
    }
    fun observeArrowInfoFromIntent(): MutableLiveData<ArrowsColorsModel> {
        return arrowDataFromIntent
    }
}
