/*
 * Declares the alert data contract. Each suspend call returns a ResultWrapper, and observeAlerts
 * streams cached AlertCacheEntity rows as LiveData, so callers read the wrapper's state rather
 * than a raw value.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.AddAlertDataResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.AlertsNetworkResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.ResultWrapper
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import androidx.lifecycle.LiveData
import com.google.common.collect.ImmutableMap

interface AlertsRepository {

    /**
     * Observers may get Loading or Error as well as a list of cache entities.
     */
    fun observeAlerts(): LiveData<ResultWrapper<List<AlertCacheEntity>>>

    /**
     * Returns the network response model, which is a different type from the entities
     * observeAlerts emits.
     */
    suspend fun updateAlerts(): ResultWrapper<AlertsNetworkResponse>

    /**
     * Both calls take a whole cache entity rather than an id, and their Success data is non-null,
     * unlike addAlertAsFields.
     */
    suspend fun deleteAlertItem(alertCacheEntity: AlertCacheEntity): ResultWrapper<SuccessResponse>
    suspend fun changeAlertStatus(alertCacheEntity: AlertCacheEntity): ResultWrapper<SuccessResponse>

    suspend fun addAlertData(): ResultWrapper<AddAlertDataResponse>

    /**
     * Every parameter, and every list element, is nullable, so callers may omit any field; a
     * Success result may also carry null.
     */
    suspend fun addAlertAsFields(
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
    ): ResultWrapper<SuccessResponse?>
}
