/*
 * Coordinates alert data between a remote API source and a local cache, turning each
 * NetworkResponse outcome into a ResultWrapper for callers instead of throwing. Screens read the
 * alert list only from the cache through observeAlerts. Writes go to the network first and change
 * the cache only after the server reports success, so a failed request leaves the cache unchanged.
 * updateAlerts replaces the whole cached list with the fetched one, which is how observers get
 * fresh data. Most failure paths build a readable message and append a support contact note.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.AddAlertDataResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.mappers.AlertCacheMapper
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.AlertsNetworkResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.ResultWrapper
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.local.AlertCacheDataSource
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.AlertNetworkDataSource
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.util.NetworkResponse
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import androidx.lifecycle.LiveData
import com.google.common.collect.ImmutableMap
import javax.inject.Inject

/**
 * Implements AlertsRepository on top of two injected data sources. newsCacheMapper converts
 * network alert items into AlertCacheEntity rows before they are saved.
 */
class DefaultAlertRepository @Inject constructor(
    private val alertNetworkDataSource: AlertNetworkDataSource,
    private val alertCacheDataSource: AlertCacheDataSource,
    private val newsCacheMapper : AlertCacheMapper
) : AlertsRepository {

    //Network Source
    override suspend fun updateAlerts(): ResultWrapper<AlertsNetworkResponse> {
        // The when is the return expression, so each NetworkResponse outcome maps to exactly one
        // ResultWrapper.
        return when (val response =alertNetworkDataSource.getAlertList()) {

            is NetworkResponse.Success -> {
                val networkResponse = response.body.items.alerts
                // Clearing before saving makes the cache match the fetched list exactly, so alerts
                // removed on the server also disappear locally. An empty server list leaves the
                // cache empty.
                alertCacheDataSource.deleteAllAlerts()
                val cacheMapper = newsCacheMapper.networkListToCacheEntityList(networkResponse)
                alertCacheDataSource.saveAlertList(cacheMapper)
                // The caller gets the raw network body, while the mapped entities reach the UI
                // only through observeAlerts.
                ResultWrapper.Success(response.body)
            }
            is NetworkResponse.ApiError -> {
                // On every error branch the cache is left as it was, so observers keep seeing the
                // last saved list. This branch puts the whole error body into the message.
                ResultWrapper.Error("API error: ${response.body}" + " Please contact our support: support@tracker.example")
            }
            is NetworkResponse.NetworkError -> {
                ResultWrapper.Error("Network error: ${response.error}" + " Please contact our support: support@tracker.example")
            }
            is NetworkResponse.UnknownError -> {
                ResultWrapper.Error("Unknown network error: ${response.error}" + " Please contact our support: support@tracker.example")
            }
        }
    }

    //Cache Source
    override fun observeAlerts(): LiveData<ResultWrapper<List<AlertCacheEntity>>> {
        // Reflects whatever updateAlerts, changeAlertStatus and deleteAlertItem write to the
        // cache, so the UI should observe this rather than the results of those calls.
        return alertCacheDataSource.observeAlerts()
    }


    override suspend fun changeAlertStatus(alertCacheEntity: AlertCacheEntity): ResultWrapper<SuccessResponse> {
        // The server is asked first, and the cached entity is changed only if that request
        // succeeds.
        when(val response = alertNetworkDataSource.changeAlertStatus(alertCacheEntity)) {

            is NetworkResponse.Success -> {
                // Runs only after the server accepted the change. On any other branch the cached
                // entity keeps its old status, so the list never shows a status the server did not
                // confirm.
                alertCacheDataSource.changeAlertStatus(alertCacheEntity)
                return ResultWrapper.Success(response.body)
            }

            is NetworkResponse.ApiError -> {
                // Unlike updateAlerts, this branch reads the text through errorMessage() on the
                // error body.
                return ResultWrapper.Error("API error: ${response.body.errorMessage()}" + " Please contact our support: support@tracker.example")
            }

            is NetworkResponse.NetworkError -> {
                return ResultWrapper.Error("Network error: ${response.error}" + " Please contact our support: support@tracker.example")

            }
            is NetworkResponse.UnknownError -> {
                return ResultWrapper.Error("Unknown network error: ${response.error}" + " Please contact our support: support@tracker.example")
            }
        }
    }

    override suspend fun deleteAlertItem(alertCacheEntity: AlertCacheEntity): ResultWrapper<SuccessResponse> {
        when(val response = alertNetworkDataSource.deleteAlertItem(alertCacheEntity)) {
            is NetworkResponse.Success -> {
                // The local row is removed only after a successful server delete. If the request
                // fails, the alert stays visible in the cached list.
                alertCacheDataSource.deleteAlertItem(alertCacheEntity)
                return ResultWrapper.Success(response.body)
            }

            is NetworkResponse.ApiError -> {
                return ResultWrapper.Error("API error: ${response.body.errorMessage()}" + " Please contact our support: support@tracker.example")
            }

            is NetworkResponse.NetworkError -> {
                return ResultWrapper.Error("Network error: ${response.error}" + " Please contact our support: support@tracker.example")
            }

            is NetworkResponse.UnknownError -> {
                return ResultWrapper.Error("Unknown network error: ${response.error}" + " Please contact our support: support@tracker.example")
            }
        }

    }

    override suspend fun addAlertData(): ResultWrapper<AddAlertDataResponse> {
        // Fetches the data needed to build a new alert. Nothing is cached, and unlike the other
        // methods its error messages carry no support note.
        return when (val response =  alertNetworkDataSource.addAlertData()) {
            is NetworkResponse.Success ->{
                ResultWrapper.Success(response.body)
            }

            is NetworkResponse.ApiError -> {
                ResultWrapper.Error("API error: ${response.body.errorMessage()}")
            }

            is NetworkResponse.NetworkError -> {
                ResultWrapper.Error("Network error: ${response.error}")
            }

            is NetworkResponse.UnknownError -> {
                ResultWrapper.Error("Unknown network error: ${response.error}")
            }
        }
    }


    /**
     * Every parameter is nullable and is passed on as given, with no checks or defaults applied
     * here.
     */
    override suspend fun addAlertAsFields(
        name: String?,
        type: String?,
        typeData: ImmutableMap<String, Any>?,
        multipleSelectName: String?,
        multipleSelectValues: List<Int?>?,
        devices: List<Int?>?,
        zone: Int?,
        zones: List<Int?>?,
        schedule: Boolean?,
        silentActive: Boolean?,
        silentInput: String?,
        soundNotification: Boolean?,
        soundNotificationInput: String?,
        autoHideActive: Boolean?,
        pushActive: Boolean?,
        emailActive: Boolean?,
        emailInput: String?,
        smsActive: Boolean?,
        smsInput: String?,
        webhookActive: Boolean?,
        webhookInput: String?,
        sharingEmailActive: Boolean?,
        sharingEmailInput: String?,
        sharingSmsActive: Boolean?,
        sharingSmsInput: String?,
        commandActive: Boolean?,
        commandType: String?
    ): ResultWrapper<SuccessResponse> {
        // The arguments go to addAlertAsFieldNew by position, so their order must match that
        // method's parameters, and the ninth is always null. No cache write follows, so a newly
        // created alert appears in observeAlerts only after the next updateAlerts.
        return when (val response = alertNetworkDataSource.addAlertAsFieldNew(
            name, type, typeData, multipleSelectName, multipleSelectValues,
            devices, zone, zones, null,
            silentActive, silentInput, soundNotification, soundNotificationInput, autoHideActive, pushActive, emailActive,
            emailInput, smsActive, smsInput, webhookActive, webhookInput,
            sharingEmailActive, sharingEmailInput, sharingSmsActive, sharingSmsInput,
            commandActive, commandType
        )) {
            is NetworkResponse.Success ->{
                // Returns the server's success body unchanged; the caller decides whether to
                // refresh the list.
                ResultWrapper.Success(response.body)
            }

            is NetworkResponse.ApiError -> {
                ResultWrapper.Error("API error: ${response.body.errorMessage()}" + " Please contact our support: support@tracker.example")
            }

            is NetworkResponse.NetworkError -> {
                ResultWrapper.Error("Network error: ${response.error}" + " Please contact our support: support@tracker.example")
            }

            is NetworkResponse.UnknownError -> {
                ResultWrapper.Error("Unknown network error: ${response.error}" + " Please contact our support: support@tracker.example")
            }
        }
    }
}
