/*
 * Declares the alert calls made against the server: fetching the alert list, fetching the data
 * used to add an alert, creating an alert, and deleting or changing the status of an existing one.
 * Each call is a suspend function returning a NetworkResponse that pairs a success body type with
 * APIError for failures. Delete and status change take a cached entity, so they work from the same
 * model the local cache stores.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.AddAlertDataResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.AlertsNetworkResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.util.NetworkResponse
import android.aldevio.com.gpswoxclientv3.models.APIError
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import com.google.common.collect.ImmutableMap

interface AlertNetworkDataSource {

    suspend fun getAlertList(): NetworkResponse<AlertsNetworkResponse, APIError>

    suspend fun addAlertData(): NetworkResponse<AddAlertDataResponse, APIError>

    /**
     * Every parameter is nullable, so callers may leave out any field. typeData is a map from
     * string keys to values of any type. Most notification channels come as an Active flag paired
     * with an Input string.
     */
    suspend fun addAlertAsFieldNew(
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
        commandType: String?,
    ): NetworkResponse<SuccessResponse, APIError>

    suspend fun deleteAlertItem(alert: AlertCacheEntity): NetworkResponse<SuccessResponse, APIError>
    suspend fun changeAlertStatus(alert: AlertCacheEntity): NetworkResponse<SuccessResponse, APIError>
}
