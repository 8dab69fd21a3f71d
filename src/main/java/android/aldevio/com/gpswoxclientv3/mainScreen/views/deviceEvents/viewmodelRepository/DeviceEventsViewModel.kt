/*
 * Keeps the growing list of one device's events and pages through them with
 * DeviceEventsRepository, exposing the list and errors as LiveData. getDeviceEvents must be called
 * first to store the device id and request page 0. Each successful page is appended, a copy is
 * published and nextPage advances. getNextPage keeps requesting pages while nextPage does not
 * exceed lastPageNumber.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceEvents.viewmodelRepository

import android.aldevio.com.gpswoxclientv3.models.notifications.Event
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceEventsViewModel : ViewModel() {

    private var deviceId = 0
    private val deviceEventsRepository: DeviceEventsRepository = DeviceEventsRepository(this)
    private var isLoading = false
    private val deviceEvents = MutableLiveData<List<Event>>()
    private var nextPage = 0
    private var lastPageNumber = 0
    private val errorMessage = MutableLiveData<String>()
    private val deviceEventsList = mutableListOf<Event>()

    fun getDeviceEvents(id: Int){
        deviceId = id
        // nextPage is not reset here, so it only reaches 1 after this page-0 result is stored.
        deviceEventsRepository.getDeviceEventsEvents(0, deviceId)
    }

    fun setLastPage(lastPage: Int){
        isLoading = true
        lastPageNumber = lastPage
    }

    fun getNextPage(){
        // With lastPageNumber 3, pages 0 to 3 are fetched; after page 3 nextPage becomes 4 and the
        // check fails.
        if(lastPageNumber >= nextPage){
            isLoading = true
            deviceEventsRepository.getDeviceEventsEvents(nextPage, deviceId)
        }
    }

    fun observeDeviceEventsList(): MutableLiveData<List<Event>> {
        return deviceEvents
    }

    fun setDeviceEventsList(eventsList: List<Event>){
        CoroutineScope(Dispatchers.IO).launch {
            deviceEventsList.addAll(eventsList)
            val tempList = mutableListOf<Event>()
            // Observers receive a separate copy, not the mutable backing list that later pages
            // append to.
            tempList.addAll(deviceEventsList)
            // LiveData.value must be set on the main thread, and nextPage and isLoading are
            // updated there too.
            withContext(Dispatchers.Main){
                deviceEvents.value = tempList
                nextPage += 1
                isLoading = false
            }
        }
    }

    fun setErrorMessage(message: String){
        isLoading = false
        errorMessage.value = message
    }

    fun observeErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun isLoadingNewEvents() : Boolean{
        return isLoading
    }

}
