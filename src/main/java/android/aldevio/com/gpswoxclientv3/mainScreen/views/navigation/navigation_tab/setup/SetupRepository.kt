/*
 * Loads the data for a three-tab setup screen (Main, Object, SMS) from the server through
 * NetworkingManager and pushes every result into the shared SetupSharedViewModel, which is the
 * only channel back to the UI. Each fetch enqueues an asynchronous Retrofit call. On success the
 * body is unpacked into the view model's setters; on an HTTP error or transport failure a message
 * goes to setGlobalActivityError instead. The four list fetches page through their endpoints with
 * private counters kept in this object, so one repository instance must live as long as the paging
 * it drives. postNewObject sends edited settings back as a flat map.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup

import android.app.Application
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.main.MainSetupFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.objects.ObjectSetupFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.sms.SmsSetupFragment
import android.aldevio.com.gpswoxclientv3.models.setup.SaveSetupDataObject
import android.aldevio.com.gpswoxclientv3.models.setup.custom_events.CustomEventsResponse
import android.aldevio.com.gpswoxclientv3.models.setup.driver.DriversDataResponse
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.DSTData
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.EditSetupDataResponse
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.SmsGatewayData
import android.aldevio.com.gpswoxclientv3.models.setup.gprs_sms_template.UserGprsTemplatesResponse
import android.aldevio.com.gpswoxclientv3.models.setup.sms_template.UserSmsTemplateResponse
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import android.util.Log

import androidx.fragment.app.Fragment

import com.fasterxml.jackson.databind.ObjectMapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no data of its own beyond page counters, and app is used only to read the fallback error
 * string.
 */
class SetupRepository (val viewModel: SetupSharedViewModel, val app: Application) {

    /**
     * Builds fresh fragment instances on every call, keyed by tab title. mutableMapOf keeps
     * insertion order, so iteration yields Main, Object and SMS in that order.
     */
    fun getLanguagesList(): Map<String, Fragment> {
        return mutableMapOf<String, Fragment>().apply {
            put("Main", MainSetupFragment.newInstance())
            put("Object", ObjectSetupFragment.newInstance())
            put("SMS", SmsSetupFragment.newInstance())
        }
    }

    fun fetchEditSetupData(){
        // Retrofit's enqueue returns at once and calls back later, so nothing is returned here and
        // results reach the UI only through the view model setters.
        NetworkingManager.invoke().getSetupData().enqueue(object : Callback<EditSetupDataResponse>{
            override fun onResponse(
                call: Call<EditSetupDataResponse>,
                response: Response<EditSetupDataResponse>
            ) {
                // A successful status with an empty body falls into the else branch. There
                // errorBody is null for a success code, so the generic message is shown.
                if (response.isSuccessful && response.body() != null){
                    val responseMsg = response.body()!!

                    //MAIN TAB
                    viewModel.setExistingDataItem(responseMsg.item)
                    // The unit, weekday, timezone and group arrays are copied with toMutableList,
                    // so the view model receives lists it can change without touching the parsed
                    // response.
                    viewModel.setUnitsOfDistanceFullList(responseMsg.unitsOfDistance.toMutableList())
                    viewModel.setUnitsOfCapacityFullList(responseMsg.unitsOfCapacity.toMutableList())
                    viewModel.setUnitsOfAltitudeFullList(responseMsg.unitsOfAltitude.toMutableList())
                    viewModel.setStartWeekdays(responseMsg.weekStartDays.toMutableList())
                    viewModel.setWeekdays(responseMsg.weekdays.toMutableList())
                    viewModel.setTimezones(responseMsg.timezones.toMutableList())
                    viewModel.setGroups(responseMsg.groups.toMutableList())
                    // Daylight-saving data arrives as three separate response fields. It is
                    // gathered into one DSTData so the Main tab receives it in a single setter
                    // call.
                    viewModel.setDayLightSavingTimeData(DSTData().apply {
                        dstCountries.addAll(responseMsg.dstCountries)
                        dstTypes.addAll(responseMsg.dstTypes)
                        userDst = responseMsg.userDst
                    })

                    //OBJECT TAB
                    //--None--

                    //SMS TAB
                    viewModel.setSmsGatewayData(SmsGatewayData().apply {
                        authenticationSelect.addAll(responseMsg.authenticationSelect)
                        encodingSelect.addAll(responseMsg.encodingSelect)
                        requestMethodSelect.addAll(responseMsg.requestMethodSelect)
                        // The gateway settings come from the saved item, while the select option
                        // lists and the queue count come from the top level of the response.
                        smsGateway = responseMsg.item.smsGateway
                        smsGatewayAppDate = responseMsg.item.smsGatewayAppDate
                        smsGatewayParams = responseMsg.item.smsGatewayParams
                        smsGatewayUrl = responseMsg.item.smsGatewayUrl
                        smsQueueCount = responseMsg.smsQueueCount
                    })
                } else {
                    // Every callback in this class uses the same error rule: a server error body
                    // is turned into a message by NetworkingHelper.handleErrorBody, and with no
                    // body the localized generic string is used.
                    if (response.errorBody() != null){
                        viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    }else{
                        viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                    }
                }
            }

            // Transport failures, such as no connection, a timeout or a body that cannot be
            // converted, arrive here. A throwable with no localized message falls back to the same
            // generic string.
            override fun onFailure(call: Call<EditSetupDataResponse>, t: Throwable) {
                viewModel.setGlobalActivityError(t.localizedMessage ?: app.getString(R.string.errorHappened))
            }

        })
    }

    //TAB OBJECT
    private var userDriversPage = 1
    private var eventsPage = 1
    /**
     * Each list keeps a pair of counters: the next page to request and the last page the server
     * reported. Both start at 1, so the first call always requests page 1 before any lastPage is
     * known.
     */
    private var lastUserDriversPage = 1
    private var lastEventsPage = 1
    fun fetchDriversData(){
        // Example: after page 1 returns lastPage 3, the page counter becomes 2. Pages 2 and 3 load
        // in turn, then the counter is 4, and 3 >= 4 fails, so no request is made and the else
        // branch runs.
        if (lastUserDriversPage >= userDriversPage){
            NetworkingManager.invoke().getUserDrivers(userDriversPage).enqueue(object : Callback<DriversDataResponse>{
                override fun onResponse(
                    call: Call<DriversDataResponse>,
                    response: Response<DriversDataResponse>
                ) {
                    if (response.isSuccessful && response.body() != null){
                        val resp = response.body()!!
                        // The last page is refreshed from every response, so a server total that
                        // grows or shrinks between pages moves the stopping point.
                        lastUserDriversPage = resp.items.drivers.lastPage
                        // The counter advances only after a successful body. An error or failure
                        // leaves it unchanged, so the next call asks for the same page again.
                        userDriversPage += 1
                        viewModel.setDriversData(resp.items.drivers.data)
                    }else{
                        if (response.errorBody() != null){
                            viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }else{
                            viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                        }
                    }
                }

                override fun onFailure(call: Call<DriversDataResponse>, t: Throwable) {
                    viewModel.setGlobalActivityError(t.localizedMessage ?: app.getString(R.string.errorHappened))
                }

            })
        }else{
            // Reached only once the counter has passed the reported last page. isLoading is set to
            // true and no callback follows.
            viewModel.isLoading = true
        }
    }

    fun fetchEvents(){
        // Uses the same paging scheme as fetchDriversData with its own counters, so drivers and
        // events advance independently of each other.
        if (lastEventsPage >= eventsPage){
            NetworkingManager.invoke().getCustomEvents(eventsPage).enqueue(object : Callback<CustomEventsResponse>{
                override fun onResponse(
                    call: Call<CustomEventsResponse>,
                    response: Response<CustomEventsResponse>
                ) {
                    if (response.isSuccessful && response.body() != null){
                        val resp = response.body()!!
                        lastEventsPage = resp.items.events.lastPage
                        eventsPage += 1
                        viewModel.setEventsData(resp.items.events.customEventData)
                    }else{
                        if (response.errorBody() != null){
                            viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }else{
                            viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                        }
                    }
                }

                override fun onFailure(call: Call<CustomEventsResponse>, t: Throwable) {
                    viewModel.setGlobalActivityError(t.localizedMessage ?: app.getString(R.string.errorHappened))
                }

            })
        }else{
            viewModel.isLoading = true
        }
    }

    /**
     * GPRS templates page with their own pair of counters, declared beside the method with the
     * last page first.
     */
    private var lastUserGprsTemplatesPage = 1
    private var gprsTemplatesPage = 1
    fun fetchGprsTemplates(){
        if (lastUserGprsTemplatesPage >= gprsTemplatesPage){
            NetworkingManager.invoke().getUserGprsTemplates(gprsTemplatesPage).enqueue(object : Callback<UserGprsTemplatesResponse>{
                override fun onResponse(
                    call: Call<UserGprsTemplatesResponse>,
                    response: Response<UserGprsTemplatesResponse>
                ) {
                    if (response.isSuccessful && response.body() != null){
                        val resp = response.body()!!
                        lastUserGprsTemplatesPage = resp.items.userGprsTemplates.lastPage
                        gprsTemplatesPage += 1
                        viewModel.setGprsTemplatesData(resp.items.userGprsTemplates.data)
                    }else{
                        if (response.errorBody() != null){
                            viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }else{
                            viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                        }
                    }
                }

                override fun onFailure(call: Call<UserGprsTemplatesResponse>, t: Throwable) {
                    viewModel.setGlobalActivityError(t.localizedMessage ?: app.getString(R.string.errorHappened))
                }

            })
        }else{
            viewModel.isLoading = true
        }
    }

    //TAB SMS
    private var lastUserSmsTemplatesPage = 1
    /**
     * SMS templates follow the same paging scheme as the Object tab lists, with separate counters.
     */
    private var smsTemplatesPage = 1
    fun fetchSmsTemplates(){
        if (lastUserSmsTemplatesPage >= smsTemplatesPage){
            NetworkingManager.invoke().getUserSmsTemplates(smsTemplatesPage).enqueue(object : Callback<UserSmsTemplateResponse>{
                override fun onResponse(
                    call: Call<UserSmsTemplateResponse>,
                    response: Response<UserSmsTemplateResponse>
                ) {
                    if (response.isSuccessful && response.body() != null){
                        val resp = response.body()!!
                        lastUserSmsTemplatesPage = resp.items.userSmsTemplates.lastPage
                        smsTemplatesPage += 1
                        viewModel.setSmsTemplatesData(resp.items.userSmsTemplates.data)
                    }else{
                        if (response.errorBody() != null){
                            viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                        }else{
                            viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                        }
                    }
                }

                override fun onFailure(call: Call<UserSmsTemplateResponse>, t: Throwable) {
                    viewModel.setGlobalActivityError(t.localizedMessage ?: app.getString(R.string.errorHappened))
                }

            })
        }else{
            viewModel.isLoading = true
        }
    }

    /**
     * Sends all fields of the edited settings object in one request. The only result is a success
     * flag, since the endpoint returns no body.
     */
    fun postNewObject(savingObject: SaveSetupDataObject)
    {
        val mapper =  ObjectMapper()
        // Jackson's convertValue turns the object's properties into a map of property name to
        // value. toMap then makes a read-only copy, and the cast to Map<String, Any> is not
        // checked at runtime.
        val map=mapper.convertValue(savingObject, MutableMap::class.java).toMap() as Map<String, Any>
        Log.e("maped",map.toString() )
        NetworkingManager.invoke().editSetupData(map).enqueue(object : Callback<Void>{
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Only the status code is checked, because the response type is Void.
                // onEditDataSuccess(true) is the single success signal.
                if (response.isSuccessful){
                    viewModel.onEditDataSuccess(true)
                }else{
                    if (response.errorBody() != null){
                        viewModel.setGlobalActivityError(NetworkingHelper.handleErrorBody(response.errorBody()!!))
                    }else{
                        viewModel.setGlobalActivityError(app.getString(R.string.errorHappened))
                    }
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                viewModel.setGlobalActivityError(t.localizedMessage ?: app.getString(R.string.errorHappened))
            }

        })
    }

}
