/*
 * Keeps the POI screen state in LiveData that several views share: the fetched list, the selected
 * POI, a global error message and a dismiss flag. It also holds savingObject, the editable copy of
 * one POI. It creates its own PoisRepository and passes itself in, so the repository callbacks
 * write back through the public setters here. Editing goes through setSavingObject, then
 * optionally setSavingObjectLatLng, then savePoi or deletePoi. A successful save or delete
 * rewrites poisList and sets dissmissNeeded to true.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi

import android.app.Application
import android.aldevio.com.gpswoxclientv3.models.poi.userPois.MapIcon
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PoisSharedViewModel(app: Application) : AndroidViewModel(app) {

    private val repo = PoisRepository(this,app)
    private val errorMessage = MutableLiveData<String>()
    private val selectedPoi = MutableLiveData<MapIcon>()
    private val poisList = MutableLiveData<List<MapIcon>>()
    private val dissmissNeeded = MutableLiveData<Boolean>()
    var savingObject = MapIcon()
        private set


    init {
        // Starts as false so observers get a value at once. Successful list updates and deletes
        // set it to true, and nothing in this class sets it back.
        dissmissNeeded.value = false
    }



    fun getDissmissNeeded(): MutableLiveData<Boolean>{
        return dissmissNeeded
    }

    fun changeActiveStatus(item: MapIcon){
        repo.updatePoiActiveStatus(item)
    }

    fun fetchUserPois(){
        repo.fetchUserPois()
    }

    fun setGlobalActivityError(message: String){
        errorMessage.value = message
    }

    fun observeGlobalErrorMessage(): MutableLiveData<String>{
        return errorMessage
    }

    fun setUserPoisList(itemsList: List<MapIcon>){
        poisList.value = itemsList
    }

    fun observeUserPoisList(): MutableLiveData<List<MapIcon>>{
        return poisList
    }

    fun setSelectedPoi(selectedItem: MapIcon?){
        selectedPoi.value = selectedItem
    }

    fun observeSelectedItem(): MutableLiveData<MapIcon>{
        return selectedPoi
    }

    fun setSavingObject(item: MapIcon?){
        if(item == null) {
            savingObject = MapIcon()
        }else{
            // The incoming item itself gets actualPositionJson before it is copied, so the list
            // entry changes too. The field-by-field copy that follows keeps later edits to
            // savingObject out of that entry.
            item.actualPositionJson = getCorrectLatLng(item.coordinates)
            savingObject = MapIcon().apply {
                this.name = item.name
                this.mapIcon = item.mapIcon
                this.updatedAt = item.updatedAt
                this.active = item.active
                this.description = item.description
                this.mapIconId = item.mapIconId
                this.actualPositionJson = item.actualPositionJson
                this.coordinates = item.coordinates
                this.id = item.id
                this.createdAt = item.createdAt
                this.userId = item.userId
            }
        }
    }

    fun deletePoi(){
        // With an empty id no request is sent.
        if (savingObject.id.isNotEmpty()){
            repo.deletePoi(savingObject)
        }
    }

    fun updatePoisListAfterDelete(item: MapIcon){
        val list = poisList.value?.toMutableList()
        // Removes the first element equal to item, as MapIcon's equals decides. If poisList was
        // never set, list is null and poisList becomes null.
        list?.remove(item)
        val sortList = list?.sortedByDescending {
            it.updatedAt
        }
        poisList.value = sortList
        dissmissNeeded.value = true
    }

    /**
     * Converts server coordinates into the form kept in actualPositionJson. For example,
     * {\"lat\":1,\"lng\":2} becomes {"latitude":1,"longitude":2}. setSavingObjectLatLng applies
     * the reverse renames.
     */
    private fun getCorrectLatLng(coordinates: String): String{
        return coordinates
            .replace("\\","")
            .replace("lat", "latitude")
            .replace("lng", "longitude")
    }

    fun setSavingObjectLatLng(locationJson: String){
        savingObject.apply {
            actualPositionJson = locationJson
            this.coordinates = locationJson.replace("latitude","lat").replace("longitude","lng")
        }
    }

    fun savePoi() {
        if (savingObject.id.isNotEmpty()){
            repo.updatePoi(savingObject)
        }else{
            repo.saveNewPoi(savingObject)
        }
    }

    fun updatePoisList(savingObject: MapIcon) {
        val date = Calendar.getInstance().time
        // The zero-padded, year-first pattern makes string order match time order, so
        // sortedByDescending on updatedAt puts this entry first.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val formattedDate: String = df.format(date)
        savingObject.updatedAt = formattedDate
        savingObject.active = "1"
        val list = poisList.value?.toMutableList() ?: mutableListOf()
        if (list != null) {
            // Drops any entry with the same id, so an edited POI replaces its old version and does
            // not appear twice.
            list.firstOrNull { it.id == savingObject.id }?.let { list.remove(it) }
            list.add(savingObject)
            val sortList = list.sortedByDescending {
                it.updatedAt
            }
            poisList.value = sortList
            dissmissNeeded.value = true
        }
    }



}
