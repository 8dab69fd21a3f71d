/*
 * Holds the setup editing state shared across the setup screens and exposes it as LiveData. On
 * construction it asks the repository for the edit data, drivers, custom events and GPRS and SMS
 * templates. Setter methods take in lookup lists, paged results and settings objects. They publish
 * these through the fields that the observe* methods return. The DST and SMS gateway setters also
 * copy their values into one shared SaveSetupDataObject, which is later handed to postNewObject.
 * The repository's report of that post comes back through onEditDataSuccess. One isLoading flag
 * gates every next-page request.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.app.Application
import android.aldevio.com.gpswoxclientv3.models.setup.SaveSetupDataObject
import android.aldevio.com.gpswoxclientv3.models.setup.custom_events.CustomEventData
import android.aldevio.com.gpswoxclientv3.models.setup.driver.Data
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.DSTData
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.Group
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.Item
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.SmsGatewayData
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.Timezone
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfAltitude
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfCapacity
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.UnitsOfDistance
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.WeekStartDay
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.Weekday
import android.aldevio.com.gpswoxclientv3.models.setup.gprs_sms_template.TemplatesData
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends AndroidViewModel, so it receives the Application and can give it to the repository,
 * which needs a context.
 */
class SetupSharedViewModel(app:Application) : AndroidViewModel(app) {

     //Fetch general setup data
     private val repo = SetupRepository(this, app)

   //Data to post to Server
     internal val setupSaveObject = SaveSetupDataObject()

     //Observe error to display
     private val errorMessage = MutableLiveData<String>()

     //Observe Success bool
     private val successBool = MutableLiveData<Boolean>()

     //Fields
     internal val existingDataObject = MutableLiveData<Item>()
     /**
      * Private fields are written only by their setters here and read through their observe*
      * methods.
      */
     private val dstData = MutableLiveData<DSTData>()
     private val smsGatewayData = MutableLiveData<SmsGatewayData>()

     //Units of distance
     internal val unitsOfDistanceList = MutableLiveData<List<UnitsOfDistance>>()

     //Units of capacity
     internal val unitsOfCapacityList = MutableLiveData<List<UnitsOfCapacity>>()

     //Units of altitude
     internal val unitsOfAltitudeList = MutableLiveData<List<UnitsOfAltitude>>()

     //Start week day
     internal val startWeekdaysList = MutableLiveData<List<WeekStartDay>>()

     //Week days
     private val weekdaysList = MutableLiveData<List<Weekday>>()

     //Timezone
     internal val timezonesList = MutableLiveData<List<Timezone>>()

     //Groups
     private val groupsList = MutableLiveData<List<Group>>()

     //User drivers
     internal val userDriversList = MutableLiveData<MutableList<Data>>()

     //User custom events
     internal val customEventsDataList = MutableLiveData<List<CustomEventData>>()

     //User Gprs Templates
     internal val userGprsTemplatesList = MutableLiveData<List<TemplatesData>>()

     //User Sms Templates
     internal val userSmsTemplatesList = MutableLiveData<List<TemplatesData>>()

     //App info
     private val appInfo = MutableLiveData<String>()

     //Paginated flag
     var isLoading = false

     //Load the data from the server
     init {
          // These five requests start as soon as the view model is created, before any observer is
          // attached.
          repo.fetchEditSetupData()
          repo.fetchDriversData()
          repo.fetchEvents()
          repo.fetchGprsTemplates()
          repo.fetchSmsTemplates()
     }

     /**
      * Passes through whatever map the repository's getLanguagesList returns, keyed by String.
      */
     fun getNavFragments() : Map<String, Fragment>{
          return repo.getLanguagesList()
     }


     /**
      * Assigning value directly is LiveData's setValue, which must run on the main thread; the
      * same holds for every setter here that writes value synchronously.
      */
     fun setGlobalActivityError(errorMessage:String){
          this.errorMessage.value = errorMessage
     }

     /**
      * Returns the mutable object itself, so any holder of it can post values as well as observe.
      */
     fun observeErrorMessage(): MutableLiveData<String>{
          return errorMessage
     }

     fun setExistingDataItem(item:Item){
          existingDataObject.value = item
     }

     fun observeExistingDataItem(): MutableLiveData<Item>{
          return existingDataObject
     }

     fun setUnitsOfDistanceFullList(unitsOfDistance: MutableList<UnitsOfDistance>){
          // Each call creates a fresh IO scope that is not tied to the view model, so the launched
          // block is not cancelled when the view model is cleared.
          CoroutineScope(Dispatchers.IO).launch(block = SetupSharedViewModelSetUnitsOfDistanceFullListClosure(unitsOfDistance, this))
     }

     fun setUnitsOfCapacityFullList(unitsOfCapacity: MutableList<UnitsOfCapacity>){
          CoroutineScope(Dispatchers.IO).launch(block = SetupSharedViewModelSetUnitsOfCapacityFullListClosure(unitsOfCapacity, this))
     }

     fun setUnitsOfAltitudeFullList(unitsOfAltitude: MutableList<UnitsOfAltitude>){
          CoroutineScope(Dispatchers.IO).launch(block = SetupSharedViewModelSetUnitsOfAltitudeFullListClosure(unitsOfAltitude, this))
     }

     fun setStartWeekdays(startWeekdays: MutableList<WeekStartDay>){
          CoroutineScope(Dispatchers.IO).launch(block = SetupSharedViewModelSetStartWeekdaysClosure(startWeekdays, this))
     }

     fun setWeekdays(weekdays: List<Weekday>) {

     }

     fun setTimezones(timezones: MutableList<Timezone>){
          CoroutineScope(Dispatchers.IO).launch(block = SetupSharedViewModelSetTimezonesClosure(timezones, this))
     }

     fun setGroups(groups: List<Group>){
          // The groups are published synchronously on the calling thread before the background
          // block is launched, so observers see the list immediately.
          groupsList.value = groups
          CoroutineScope(Dispatchers.IO).launch(block = SetupSharedViewModelSetGroupsClosure(groups, this))
     }

     fun setDayLightSavingTimeData(dstData: DSTData) {
          // A missing userDst falls back to empty strings and a country id of 0. For example, a
          // DSTData whose userDst is null leaves the save object with dst_type "", dst_country_id
          // 0 and both dates "".
          setupSaveObject.dst_type = dstData.userDst?.type ?: ""
          setupSaveObject.dst_country_id = dstData.userDst?.countryId ?: 0
          setupSaveObject.date_to = dstData.userDst?.dateTo ?: ""
          setupSaveObject.date_from = dstData.userDst?.dateFrom ?: ""
          this.dstData.value = dstData
     }

     //Data of Units of distance
     fun observeUnitsOfDistanceData(): MutableLiveData<List<UnitsOfDistance>>{
          return unitsOfDistanceList
     }

     //Data of Units of Capacity
     fun observeUnitsOfCapacityData(): MutableLiveData<List<UnitsOfCapacity>>{
          return unitsOfCapacityList
     }

     //Data of Units OF Altitude
     fun observeUnitsOfAltitudeData(): MutableLiveData<List<UnitsOfAltitude>>{
          return unitsOfAltitudeList
     }

     //Data of Start Week Days
     fun observeWeekStartDayData(): MutableLiveData<List<WeekStartDay>>{
          return startWeekdaysList
     }

     //Data of Timezones
     fun observeTimezoneData(): MutableLiveData<List<Timezone>>{
          return timezonesList
     }

     //Data of DST
     fun observeDstData(): MutableLiveData<DSTData>{
          return dstData
     }

     //Data Of groups
     fun observeGroupsData(): MutableLiveData<List<Group>>{
          return groupsList
     }

     //Paginated enable Next page for drivers
     fun getNextUserDriversPage(){
          Log.e("nextPage", "drivers")
          // The flag is shared by all four next-page methods. While it is true, a call to any of
          // them does nothing, so at most one paged fetch is started through these methods at a
          // time.
          if(!isLoading){
               isLoading = true
               repo.fetchDriversData()
          }
     }

     //Paginated enable Next page for events
     fun getNextEventsPage(){
          Log.e("nextPage", "events")
          if(!isLoading){
               isLoading = true
               repo.fetchEvents()
          }
     }

     //Paginated enable Next page for gprs templates
     fun getNextGprsTemplatesPage(){
          Log.e("nextPage", "events")
          if(!isLoading){
               isLoading = true
               repo.fetchGprsTemplates()
          }
     }

     //Paginated enable Next page for sms templates
     fun getNextSmsTemplatesPage(){
          Log.e("nextPage", "events")
          if(!isLoading){
               isLoading = true
               repo.fetchSmsTemplates()
          }
     }


     //Paginated Drivers Data
      fun setDriversData(data: List<Data>){
          // Appends a new page to the existing driver list. The current value is copied, the page
          // is added, and the merged list is handed to the main-thread block. For example, 20 held
          // drivers plus a page of 10 gives a new list of 30 in the old order followed by the new
          // page. If nothing has been published yet, the new list is just the page.
          CoroutineScope(Dispatchers.IO).launch {
               val newDriversList = arrayListOf<Data>()
               // toMutableList makes a copy, so the list currently held by the LiveData is never
               // modified in place.
               userDriversList.value?.toMutableList()?.let{
                    it.addAll(data)
                    newDriversList.addAll(it.toList())
               }?:run{
                    newDriversList.addAll(data)
               }
               //Update Driver Data
               withContext(Dispatchers.Main, SetupSharedViewModelSetDriversDataClosure1x1(this@SetupSharedViewModel, newDriversList))
          }
     }

     //Observe User Drivers Data
     fun observeUserDriversData(): MutableLiveData<MutableList<Data>>{
          return userDriversList
     }


     //Paginated Events Data
     fun setEventsData(customEventData: List<CustomEventData>){
          // Same merge as for drivers: the existing events are copied, the page is appended, and
          // the result goes to the main-thread block.
          CoroutineScope(Dispatchers.IO).launch {
               val newEventsList = arrayListOf<CustomEventData>()
               customEventsDataList.value?.toMutableList()?.let{
                    it.addAll(customEventData)
                    newEventsList.addAll(it.toList())
               }?:run{
                    newEventsList.addAll(customEventData)
               }
               //Update Events Data
               withContext(Dispatchers.Main, SetupSharedViewModelSetEventsDataClosure1x1(this@SetupSharedViewModel, newEventsList))
          }
     }

     //Observe User Events Data
     fun observeCustomEventsList(): MutableLiveData<List<CustomEventData>>{
          return customEventsDataList
     }

     //Paginated Gprs templates Data
     fun setGprsTemplatesData(gprsTemplates: List<TemplatesData>){
          // Same copy-and-append merge, applied to the GPRS template list.
          CoroutineScope(Dispatchers.IO).launch {
               val newTemplatesList = arrayListOf<TemplatesData>()
               userGprsTemplatesList.value?.toMutableList()?.let{
                    it.addAll(gprsTemplates)
                    newTemplatesList.addAll(it.toList())
               }?:run{
                    newTemplatesList.addAll(gprsTemplates)
               }
               //Update Gprs templates Data
               withContext(Dispatchers.Main, SetupSharedViewModelSetGprsTemplatesDataClosure1x1(this@SetupSharedViewModel, newTemplatesList))
          }
     }

     //Observe User Gprs templates Data
     fun observeGprsTemplesList(): MutableLiveData<List<TemplatesData>>{
          return userGprsTemplatesList
     }


     //Paginated Sms templates Data
     fun setSmsTemplatesData(smsTemplates: List<TemplatesData>){
          // Same copy-and-append merge, applied to the SMS template list; the GPRS and SMS lists
          // are merged separately even though both hold TemplatesData.
          CoroutineScope(Dispatchers.IO).launch {
               val newTemplatesList = arrayListOf<TemplatesData>()
               userSmsTemplatesList.value?.toMutableList()?.let{
                    it.addAll(smsTemplates)
                    newTemplatesList.addAll(it.toList())
               }?:run{
                    newTemplatesList.addAll(smsTemplates)
               }
               //Update Sms templates Data
               withContext(Dispatchers.Main, SetupSharedViewModelSetSmsTemplatesDataClosure1x1(this@SetupSharedViewModel, newTemplatesList))
          }
     }

     //Observe User Sms templates Data
     fun observeSmsTemplesList(): MutableLiveData<List<TemplatesData>>{
          return userSmsTemplatesList
     }

     //Retrieve Sms Gateway data
     fun setSmsGatewayData(smsGatwayDataObj: SmsGatewayData) {
          // Copies the gateway URL, type and every request parameter into the shared save object
          // first, then publishes the whole gateway object to observers.
          setupSaveObject.sms_gateway_url = smsGatwayDataObj.smsGatewayUrl
          setupSaveObject.sms_gateway = smsGatwayDataObj.smsGateway
          setupSaveObject.request_method = smsGatwayDataObj.smsGatewayParams.requestMethod
          setupSaveObject.password = smsGatwayDataObj.smsGatewayParams.password
          setupSaveObject.username = smsGatwayDataObj.smsGatewayParams.username
          setupSaveObject.auth_id = smsGatwayDataObj.smsGatewayParams.authId
          setupSaveObject.auth_token = smsGatwayDataObj.smsGatewayParams.authToken
          setupSaveObject.senders_phone = smsGatwayDataObj.smsGatewayParams.sendersPhone
          setupSaveObject.custom_headers = smsGatwayDataObj.smsGatewayParams.customHeaders
          setupSaveObject.encoding = smsGatwayDataObj.smsGatewayParams.encoding
          smsGatewayData.value = smsGatwayDataObj
     }

     //Observe sms gateway data
     fun observeSmsGatewayData(): MutableLiveData<SmsGatewayData>{
          return smsGatewayData
     }

     //Get the setup object to fill out all data
     fun getSetupSaveObject():SaveSetupDataObject {
          // Returns the same instance every time, so changes made by one caller are seen by every
          // other caller and by a later post.
          return setupSaveObject
     }

     //Post the final setup data
     fun postNewObject(savingObject: SaveSetupDataObject) {
           // Posts whatever object the caller passes, which is not necessarily the shared
           // setupSaveObject.
           repo.postNewObject(savingObject)
     }

     //Set the success status of the POST request
     fun onEditDataSuccess(status:Boolean){
          // Uses setValue, so the status must be reported on the main thread.
          successBool.value = status
     }

     //Observe success boolean
     fun observeSeuccessStatus(): MutableLiveData<Boolean>{
          return successBool
     }



}
