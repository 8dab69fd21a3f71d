/*
 * Holds the history-details screen state in LiveData fields that views observe, and spreads loaded
 * data into them. setInfoData stores the device selection, and getHistoryData and
 * fetchDeviceMessages then pass it to the repository, which is built with this view model. A
 * HistoryResponse given to prepareIncomedData is split into the accumulated item list, the sensor
 * selector (which auto-selects the first sensor's graph data), the raw response and the timeline
 * list. Message pages are appended to the list already held, and two jobs work on Dispatchers.IO,
 * then switch to Main before writing LiveData.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed

import android.app.Application
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.select.HistorySelectActivity
import android.aldevio.com.gpswoxclientv3.models.history.HistoryResponse
import android.aldevio.com.gpswoxclientv3.models.history.Item
import android.aldevio.com.gpswoxclientv3.models.history.SensorHistory
import android.aldevio.com.gpswoxclientv3.models.history.SensorsData
import android.aldevio.com.gpswoxclientv3.models.history.historyMessages.Data

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryDetailsViewModel(app: Application) : AndroidViewModel(app) {
    private val repo = HistoryDetailsRepository(this, app)
    /**
     * setInfoData must run before getHistoryData or fetchDeviceMessages, or reading this lateinit
     * field throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceData: HistorySelectActivity.DeviceHistoryData
    private val errorMessage = MutableLiveData<String>()
    private val historyResponse = MutableLiveData<HistoryResponse>()
    private val selectedRouteItem = MutableLiveData<Item>()
    private val historyMessages = MutableLiveData<List<Data>>()
    private val selectedLog = MutableLiveData<Data>()
    private val sensorSelector = MutableLiveData<List<SensorHistory>>()
    /**
     * Only appended to and never cleared, so every call to prepareIncomedData adds its items on
     * top of the earlier ones, and the graph filtering reads all of them.
     */
    private val itemsList = mutableListOf<Item>()
    private val selectedSensorData = MutableLiveData<List<SensorsData>>()
    private val timelineData = MutableLiveData<List<Item>>()
    var logClicked = false
    /**
     * Set to true by fetchDeviceMessages and back to false only once setHistoryMessagesDataList
     * has published a page.
     */
    var isLoading = false


    //Observable to show single log
    fun setSelectedLog(selectedData: Data){
        selectedLog.value = selectedData
    }
    fun observeSelectedLog(): MutableLiveData<Data>{
        return selectedLog
    }
    //Observable for history messages list
    fun observeHistoryMessagesData(): MutableLiveData<List<Data>>{
        return historyMessages
    }
    fun setHistoryMessagesDataList(data: List<Data>){
        CoroutineScope(Dispatchers.IO).launch {
            val messagesList = mutableListOf<Data>()
            val currentList = historyMessages.value
            // The cast holds because this method is the only one that sets historyMessages, and it
            // always sets a mutableListOf list. For example, 20 held messages plus a page of 10
            // publishes a new list of 30.
            if (currentList != null){
                // appends the new page to the list already held by the LiveData
                (currentList as MutableList<Data>).addAll(data)
                messagesList.addAll(currentList.toList())
            } else {
                messagesList.addAll(data)
            }
            // LiveData.value may only be set on the main thread, so the result is switched back
            // from IO before it is published.
            withContext(Dispatchers.Main){
                historyMessages.value = messagesList
                isLoading = false
            }
        }
    }


    //Observable for selected Route list item
    fun observeSelectedRouteItem(): MutableLiveData<Item> {
        return selectedRouteItem
    }
    fun selectedRouteItem(selected: Item?){
        selectedRouteItem.value = selected
    }

    //Observable for selected sensor log message
    fun observeSelectedSensorsList(): MutableLiveData<List<SensorsData>>{
        return selectedSensorData
    }
    /**
     * Each point of each item is checked for the first sensor entry whose id matches. That entry
     * gets the point's time as its date and is collected. With 2 items of 3 points each, where 4
     * points carry the sensor, 4 entries are published. This runs on the caller's thread, so it
     * must be called from Main.
     */
    fun setSelectedSensorForGraph(selectedValue: SensorHistory){
        val filteredSensorData = mutableListOf<SensorsData>()
        itemsList.forEach{
            it.items.forEach { point ->
                val item = point.sensorsData.find { sensor -> sensor.id == selectedValue.id }
                if (item != null){
                    item.date = point.time
                    filteredSensorData.add(item)
                }
            }
        }
        selectedSensorData.value = filteredSensorData
    }

    //Observable for Timeline items
    private fun setItemsForTimeline(respObj: HistoryResponse) {
        // This mutates the same Item objects that setItems stored, copying the response's device,
        // images and itemClass into each one before the timeline sees them.
        CoroutineScope(Dispatchers.IO).launch {
            respObj.items.forEach {
                it.device = respObj.device
                it.images = respObj.images
                it.itemClass = respObj.itemClass
            }

            withContext(Dispatchers.Main){
                timelineData.value = respObj.items
            }
        }
    }
    fun observeItemsForTimeline(): MutableLiveData<List<Item>>{
        return timelineData
    }


    //Observable for graph selectors
    fun observeSensorsSelects(): MutableLiveData<List<SensorHistory>>{
        return sensorSelector
    }
    private fun setGraphSelectorData(sensors: List<SensorHistory>) {
        val sensorsSelectsList = mutableListOf<SensorHistory>()
        sensorsSelectsList.addAll(sensors)
        sensorSelector.value = sensorsSelectsList
        // An empty sensor list publishes an empty selector and leaves the earlier graph data
        // unchanged.
        if (sensors.isNotEmpty()){
            setSelectedSensorForGraph(sensors[0])
        }
    }


    //Observable for history details response
    fun observeHistoryResponse(): MutableLiveData<HistoryResponse>{
        return historyResponse
    }
    private fun setHistoryResponse(response: HistoryResponse){
        historyResponse.value = response
    }

    //Observable for error messages
    fun setGlobalActivityError(message: String){
        errorMessage.value = message
    }
    fun observeGlobalErrorMessage(): MutableLiveData<String>{
        return errorMessage
    }


    //Helper function
    fun setInfoData(data: HistorySelectActivity.DeviceHistoryData) {
        deviceData = data
    }
    fun getHistoryData(){
        repo.getDeviceHistory(deviceData)
    }
    fun fetchDeviceMessages(){
        isLoading = true
        repo.fetchHistoryMessages(deviceData)
    }
    fun prepareIncomedData(respObj: HistoryResponse) {
        // setItems must come first, because setGraphSelectorData selects a sensor and filters
        // itemsList straight away. The setters below set LiveData directly, so this method must be
        // called on Main.
        setItems(respObj.items)
        setGraphSelectorData(respObj.sensors)
        setHistoryResponse(respObj)
        setItemsForTimeline(respObj)
    }
    private fun setItems(items: List<Item>) {
        itemsList.addAll(items)
    }



}
