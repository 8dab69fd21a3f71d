/*
 * Sends the app's alert requests through NetworkingManager, running each call inside withContext
 * on ioDispatcher so that callers can suspend from any thread while the request blocks an IO
 * thread. The list, status, delete and add-form-data methods pass straight through and return the
 * manager's NetworkResponse. Adding an alert takes one of two paths. When a multiple-select field
 * name is given, the form values are put into a JSON body and posted. Otherwise the individual
 * fields are handed to the manager. The class keeps no state beyond its two constructor values, so
 * calls can be made in any order.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.AddAlertDataResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.AlertsNetworkResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.util.NetworkResponse
import android.aldevio.com.gpswoxclientv3.models.APIError
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingManager
import android.util.Log

import com.google.common.collect.ImmutableMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implementation part of the [AlertNetworkDataSource] piece.
 *
 * All requests are run on the given [ioDispatcher] and delegated to the [NetworkingManager].
 */
class AlertNetworkDataSourceImpl(
        val networkingManager: NetworkingManager,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AlertNetworkDataSource {

    /**
     * Gets the alert list from the network.
     */
    override suspend fun getAlertList(): NetworkResponse<AlertsNetworkResponse, APIError> {
        // withContext suspends the caller until the block finishes and returns the block's last
        // value, here the manager's response. The default dispatcher is Dispatchers.IO, and
        // another dispatcher can be passed in, for example in tests.
        return withContext(ioDispatcher) {
            networkingManager.getAlertList()
        }
    }

    /**
     * Triggers network request to change the status of the given
     * [AlertCacheEntity] object.
     */
    override suspend fun changeAlertStatus(alert: AlertCacheEntity): NetworkResponse<SuccessResponse, APIError> {
        return withContext(ioDispatcher) {
            // The cached id is converted with toInt() for the manager call. The active flag is
            // sent as the entity holds it at call time, so the caller must set it before calling.
            networkingManager.changeAlertStatusNew(alert.id.toInt(), alert.active)
        }
    }

    /**
     * Triggers network request to deleting the given
     * [AlertCacheEntity] object.
     */
    override suspend fun deleteAlertItem(alert: AlertCacheEntity): NetworkResponse<SuccessResponse, APIError> {
        return withContext(ioDispatcher) {
            // Only the id, converted with toInt(), identifies the alert to delete. The rest of the
            // entity is not sent.
            networkingManager.deleteAlertNew(alert.id.toInt())
        }
    }


/**
     * Triggers network request to fetch the data needed for adding an alert.
     */
    override suspend fun addAlertData(): NetworkResponse<AddAlertDataResponse, APIError> {
        return withContext(ioDispatcher) {
            // Fetches whatever the add-alert screen needs before an alert can be built. The
            // response is returned as is.
            networkingManager.addAlertData()
        }
    }

    /**
     * Triggers network request to adding alert with individual form fields.
     */
    override suspend fun addAlertAsFieldNew(name: String?,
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
                               ): NetworkResponse<SuccessResponse, APIError>{
        // The whole branch runs on ioDispatcher. Whichever manager call runs last becomes the
        // returned NetworkResponse.
        return withContext(ioDispatcher) {
            // A non-null multipleSelectName makes that string a JSON key holding the selected
            // values. For example, "ids" with values [4, 9] gives "ids":[4,9]. The JSON path is
            // used only when the name is non-null.
            if(multipleSelectName != null) {
                val bodyJSON = JSONObject()
                // In org.json, put with a null value removes the key instead of writing null. So a
                // null name, type or zone is left out of the body entirely.
                bodyJSON.put("name", name)
                bodyJSON.put("type", type)
                bodyJSON.put(multipleSelectName, JSONArray(multipleSelectValues))
                bodyJSON.put("devices", JSONArray(devices))
                bodyJSON.put("zone", zone)
                // A null zones list stays null through let, so the key is omitted. The bracketed
                // key name is kept literally inside the JSON.
                bodyJSON.put("zones[]", zones?.let { JSONArray(it) })
                // Each notification option below is added only when its argument is non-null.
                // Unset options therefore send no key rather than false or an empty string. The
                // bracketed names, such as notifications[email][input], are plain JSON keys and
                // are not nested objects.
                if (silentActive != null) {
                    bodyJSON.put("notifications[silent][active]", silentActive)
                }
                if (silentInput != null) {
                    bodyJSON.put("notifications[silent][input]", silentInput)
                }
                if (soundNotification != null) {
                    bodyJSON.put("notifications[sound][active]", soundNotification)
                }
                if (soundNotificationInput != null) {
                    bodyJSON.put("notifications[sound][input]", soundNotificationInput)
                }
                if (autoHideActive != null) {
                    bodyJSON.put("notifications[auto_hide][active]", autoHideActive)
                }
                if (pushActive != null) {
                    bodyJSON.put("notifications[push][active]", pushActive)
                }
                if (emailActive != null) {
                    bodyJSON.put("notifications[email][active]", emailActive)
                }
                if (emailInput != null) {
                    bodyJSON.put("notifications[email][input]", emailInput)
                }
                if (smsActive != null) {
                    bodyJSON.put("notifications[sms][active]", smsActive)
                }
                if (smsInput != null) {
                    bodyJSON.put("notifications[sms][input]", smsInput)
                }
                if (webhookActive != null) {
                    bodyJSON.put("notifications[webhook][active]", webhookActive)
                }
                if (webhookInput != null) {
                    bodyJSON.put("notifications[webhook][input]", webhookInput)
                }
                if(sharingEmailActive != null){
                    bodyJSON.put("notifications[sharing_email][active]", sharingEmailActive)
                }
                if(sharingEmailInput != null){
                    bodyJSON.put("notifications[sharing_email][input]", sharingEmailInput)
                }
                if (sharingSmsActive != null) {
                    bodyJSON.put("notifications[sharing_sms][active]", sharingSmsActive)
                }
                if (sharingSmsInput != null) {
                    bodyJSON.put("notifications[sharing_sms][input]", sharingSmsInput)
                }
                // The command settings follow the same rule as the notification options.
                // command[active] and command[type] are each written only when non-null.
                if (commandActive != null) {
                    bodyJSON.put("command[active]", commandActive)
                }
                if (commandType != null) {
                    bodyJSON.put("command[type]", commandType)
                }
                // The object is serialized to a string and wrapped as a UTF-8 JSON request body.
                // toMediaTypeOrNull returns a media type here because the literal is a well-formed
                // content type.
                val body: RequestBody = bodyJSON.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                Log.i("AlertNetworkDataSourceImpl", "User selected multiple type: " + body)
                // The JSON body goes to the manager's separate JSON endpoint call, and that call's
                // response is the result of this branch.
                networkingManager.addAlertAsJson(body)
            } else{
                // This is the path with no multiple-select name, so multipleSelectValues are not
                // sent. typeData is passed through only on this path.
                Log.i("AlertNetworkDataSourceImpl", "User selected single type: " + name + " " + type + " " + typeData + " " + devices + " " + zone + " " + zones + " " + silentActive + " " + silentInput + " " + soundNotification + " " + soundNotificationInput + " " + autoHideActive + " " + pushActive + " " + emailActive + " " + emailInput + " " + smsActive + " " + smsInput+ " " + webhookActive + " " + webhookInput + " " + sharingSmsActive + " " + sharingSmsInput + " " + commandActive + " " + commandType)
                // The arguments are passed in the manager's positional order, with null in the
                // slot after zones. Unlike the JSON path, nulls are passed through unfiltered, and
                // the manager decides how to encode or skip them.
                networkingManager.addAlertAsFieldsNew(name, type, typeData, devices, zone, zones, null, silentActive, silentInput,
                    soundNotification, soundNotificationInput, autoHideActive, pushActive, emailActive, emailInput, smsActive,
                    smsInput, webhookActive, webhookInput, sharingEmailActive, sharingEmailInput, sharingSmsActive, sharingSmsInput,
                    commandActive, commandType)
            }
        }
    }

}
