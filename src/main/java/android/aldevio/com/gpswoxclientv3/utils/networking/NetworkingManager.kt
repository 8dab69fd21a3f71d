/*
 * Declares the app's HTTP API as a Retrofit interface and builds the client that serves it.
 * Calling `NetworkingManager()` builds a new OkHttp client and stores it in the file-level
 * `okHttpClient`. It then calls `createRetrofit`, which wraps that client in a Retrofit proxy
 * implementing every declared endpoint. On every request, an interceptor appends the stored API
 * hash and a language code as query parameters and adds a client header. Older endpoints return
 * `Call` objects that the caller runs. Suspend endpoints typed `NetworkResponse<T, APIError>` go
 * through `NetworkResponseAdapterFactory`.
 */
package android.aldevio.com.gpswoxclientv3.utils.networking

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.AddAlertDataResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.AlertsNetworkResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.util.NetworkResponse
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.data.source.remote.util.NetworkResponseAdapterFactory
import android.aldevio.com.gpswoxclientv3.models.APIError
import android.aldevio.com.gpswoxclientv3.models.SuccessResponse
import android.aldevio.com.gpswoxclientv3.models.alerts.GetAlertsResponse
import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.SendCommandDataResponse
import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.SendGprsCommandResponse
import android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.deviceCommands.DeviceCommandsResponse
import android.aldevio.com.gpswoxclientv3.models.commands.smsCommands.SmsTemplatesResponse
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.aldevio.com.gpswoxclientv3.models.devices.PutDevicesGroupResponse
import android.aldevio.com.gpswoxclientv3.models.devices.UpdateDevicesResponse
import android.aldevio.com.gpswoxclientv3.models.edit_device.EditDeviceResponse
import android.aldevio.com.gpswoxclientv3.models.geofences.GeofencesGetResult
import android.aldevio.com.gpswoxclientv3.models.history.HistoryResponse
import android.aldevio.com.gpswoxclientv3.models.history.historyMessages.HistoryMessagesResponse
import android.aldevio.com.gpswoxclientv3.models.login.LoginResponse
import android.aldevio.com.gpswoxclientv3.models.notifications.NotificationsResult
import android.aldevio.com.gpswoxclientv3.models.poi.icons.GetPoiIconsResponse
import android.aldevio.com.gpswoxclientv3.models.poi.userPois.UserPoisResponse
import android.aldevio.com.gpswoxclientv3.models.services.ServiceCreationDataResponse
import android.aldevio.com.gpswoxclientv3.models.services.ServicesResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.ChecklistTemplatesResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.ServiceChecklistResponse
import android.aldevio.com.gpswoxclientv3.models.services.checklist.UploadPhotoResponse
import android.aldevio.com.gpswoxclientv3.models.setup.custom_events.CustomEventsResponse
import android.aldevio.com.gpswoxclientv3.models.setup.driver.DriversDataResponse
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.EditSetupDataResponse
import android.aldevio.com.gpswoxclientv3.models.setup.gprs_sms_template.UserGprsTemplatesResponse
import android.aldevio.com.gpswoxclientv3.models.setup.sms_template.UserSmsTemplateResponse
import android.aldevio.com.gpswoxclientv3.models.tasks.TaskData
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.GetTaskByIdResponse
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.GetTaskPrioritiesResponse
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.GetTaskStatusesResponse
import android.aldevio.com.gpswoxclientv3.models.tasks.responses.GetTasksResponse
import com.google.common.collect.ImmutableMap
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import net.prirara.shpref.ShPref
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Shared client, assigned by each `NetworkingManager()` call; `createRetrofit` reads it, so
 * calling `createRetrofit` before any `invoke` throws `UninitializedPropertyAccessException`.
 */
lateinit var okHttpClient: OkHttpClient

@Suppress("BlockingMethodInNonBlockingContext")
@JvmSuppressWildcards
interface NetworkingManager {

    /**
     * Credentials go as form fields; the interceptor still appends `user_api_hash` and `lang` to
     * the URL, as it does for every request.
     */
    @FormUrlEncoded
    @POST("login")
    fun loginUser(@Field("email") email: String, @Field("password") password: String): Call<LoginResponse>

    @GET("get_devices")
    fun getDevices(): Call<List<DevicesCallResult>>

    @GET("get_devices_latest")
    fun getDevicesLatest(): Call<UpdateDevicesResponse>

    @GET("get_history")
    fun getDeviceHistory(@QueryMap deviceInfo: Map<String, Any>): Call<HistoryResponse>

    /**
     * The map's entries become query parameters alongside `page`; Kotlin callers that omit `limit`
     * send 200.
     */
    @GET("get_history_messages")
    fun getDeviceHistoryMessages(@QueryMap deviceInfo: Map<String, Any>, @Query("page") page: Int, @Query("limit") limit: Int = 200): Call<HistoryMessagesResponse>

    @GET("get_events")
    fun fetchEvents(@Query("page") page: Int): Call<NotificationsResult>

    /**
     * Same endpoint as `fetchEvents`, narrowed by the extra `device_id` query parameter.
     */
    @GET("get_events")
    fun getDeviceEvents(@Query("page") page: Int, @Query("device_id") deviceId: Int): Call<NotificationsResult>

    @GET("send_command_data")
    fun getSendCommandData(): Call<SendCommandDataResponse>

    /**
     * Fixed fields `device_id` and `type` are sent together with one form pair for each entry in
     * `parameters`.
     */
    @FormUrlEncoded
    @POST("send_gprs_command")
    fun sendGprsCommand(@Field("device_id") deviceId: Int, @Field("type") type: String, @FieldMap parameters: Map<String, Any>? = null): Call<SendGprsCommandResponse>

    @GET("get_device_commands")
    fun getDeviceCommands(@Query("device_id") deviceId: Int): Call<List<DeviceCommandsResponse>>

    @GET("get_geofences")
    fun getGeofences(): Call<GeofencesGetResult>

    @GET("get_map_icons")
    fun getAllIcons(): Call<GetPoiIconsResponse>

    @GET("get_user_map_icons")
    fun getUserPois(): Call<UserPoisResponse>

    @FormUrlEncoded
    @POST("devices_groups/store")
    fun createGroup(@Field("title") title: String, @Field("devices[]") devices: ArrayList<Int>): Call<PutDevicesGroupResponse>

    /**
     * The group id is substituted into the URL path; title and member ids are form fields, as in
     * `createGroup`.
     */
    @FormUrlEncoded
    @POST("devices_groups/update/{group}")
    fun updateGroup(@Path("group") id: Int, @Field("title") title: String, @Field("devices[]") devices: ArrayList<Int>): Call<PutDevicesGroupResponse>

    /**
     * As a suspend method, this returns the decoded response body directly rather than a `Call`.
     */
    @GET("geo_address")
    suspend fun getAddress(@Query("lat") lat: Double, @Query("lon") lng: Double): String

    @GET("get_alerts")
    fun getAlerts(): Call<GetAlertsResponse>

    /**
     * `active` is an Int query value; the suspend variant `changeAlertStatusNew` targets the same
     * endpoint.
     */
    @GET("change_active_alert")
    fun changeAlertStatus(@Query("id") alertId: Int, @Query("active") active: Int): Call<SuccessResponse>

    @GET("destroy_alert")
    fun deleteAlert(@Query("alert_id") alertId: Int): Call<SuccessResponse>

    /**
     * Each map entry becomes one form field; the result is wrapped as success or `APIError` by the
     * adapter factory.
     */
    @FormUrlEncoded
    @POST("edit_alert")
    suspend fun editAlert(@FieldMap serviceObject: Map<String, Any>): NetworkResponse<SuccessResponse, APIError>

    /**
     * The device id travels in the query string while the changes travel as form fields;
     * `Call<Void>` discards the body.
     */
    @FormUrlEncoded
    @POST("edit_device")
    fun editDevice(@Query("device_id") deviceId: Int, @FieldMap deviceUpdateObject: Map<String, Any>): Call<Void>

    @FormUrlEncoded
    @POST("change_active_device")
    fun changeDeviceActiveStatus(@Field("id") deviceId: Int, @Field("active") activeStatus: Int): Call<Void>

    @GET("get_user_gprs_templates")
    fun getUserGprsTemplates(@Query("page") page: Int): Call<UserGprsTemplatesResponse>

    /**
     * `getUserSmsTemplates` calls the same endpoint and decodes its response into a different
     * type.
     */
    @GET("get_user_sms_templates")
    fun getSmsTemplates(@Query("page") page: Int): Call<SmsTemplatesResponse>

    @GET("get_user_sms_templates")
    fun getUserSmsTemplates(@Query("page") page: Int): Call<UserSmsTemplateResponse>

    @GET("get_user_drivers")
    fun getUserDrivers(@Query("page") page: Int): Call<DriversDataResponse>

    @GET("get_custom_events")
    fun getCustomEvents(@Query("page") page: Int): Call<CustomEventsResponse>

    @GET("edit_setup_data")
    fun getSetupData(): Call<EditSetupDataResponse>

    @GET("add_device_data")
    fun editCreateDeviceData(@Query("device_id") deviceId: Int): Call<EditDeviceResponse>

    @FormUrlEncoded
    @POST("add_task")
    fun addTask(@FieldMap taskData: Map<String, Any>): Call<TaskData>

    @FormUrlEncoded
    @POST("edit_task/{id}")
    fun editTask(@Path("id") id: Int, @FieldMap taskData: Map<String, Any>): Call<TaskData>

    /**
     * The page number is sent alongside the filter entries in `parameters`, all as query
     * parameters.
     */
    @GET("get_tasks")
    fun getTasks(@Query("page") page: Int, @QueryMap parameters: Map<String, Any>): Call<GetTasksResponse>

    @GET("get_tasks/{id}")
    fun getTask(@Path("id") id: Int): Call<GetTaskByIdResponse>

    @GET("get_tasks_priorities")
    fun getTaskPriorities(): Call<GetTaskPrioritiesResponse>

    @GET("get_tasks_statuses")
    fun getTasksStatuses(): Call<GetTaskStatusesResponse>

    @FormUrlEncoded
    @POST("destroy_task")
    fun deleteTask(@Field("id") id: Int): Call<SuccessResponse>

    @GET("change_active_geofence")
    fun changeGeofenceActiveStatus(@Query("id") geofenceId: Int): Call<SuccessResponse>

    /**
     * The Boolean is sent through its string form, `true` or `false`.
     */
    @GET("change_active_map_icon")
    fun changePoiActiveStatus(@Query("id") idInt: Int, @Query("active") status: Boolean): Call<SuccessResponse>

    /**
     * Coordinates are passed as one preformatted string; `createNewPoi` sends the same fields
     * without `id`.
     */
    @FormUrlEncoded
    @POST("edit_map_icon")
    fun updatePoi(@Field("id") existingId: Int, @Field("name") name: String, @Field("description") description: String, @Field("map_icon_id") mapIconId: Int, @Field("coordinates") coordinates: String): Call<SuccessResponse>

    @FormUrlEncoded
    @POST("add_map_icon")
    fun createNewPoi(@Field("name") name: String, @Field("description") description: String, @Field("map_icon_id") mapIconId: Int, @Field("coordinates") coordinates: String): Call<SuccessResponse>

    @GET("destroy_map_icon")
    fun deletePoi(@Query("map_icon_id") idInt: Int): Call<SuccessResponse>

    @GET("destroy_geofence")
    fun deleteGeofence(@Query("geofence_id") geofenceId: Int): Call<SuccessResponse>

    /**
     * The polygon coordinates are sent as a single string field; `updateGeofence` adds the `id`
     * field.
     */
    @FormUrlEncoded
    @POST("add_geofence")
    fun addGeofence(@Field("name") name: String, @Field("polygon_color") polygon_color: String, @Field("type") type: String, @Field("polygon") polygonCoordinates: String): Call<SuccessResponse>

    @FormUrlEncoded
    @POST("edit_geofence")
    fun updateGeofence(@Field("id") id: Int, @Field("name") name: String, @Field("polygon_color") polygon_color: String, @Field("type") type: String, @Field("polygon") polygonCoordinates: String): Call<SuccessResponse>

    @FormUrlEncoded
    @POST("add_device")
    fun createDevice(@FieldMap deviceCreateObject: Map<String, Any>): Call<Void>

    @FormUrlEncoded
    @POST("edit_setup")
    fun editSetupData(@FieldMap deviceUpdateObject: Map<String, Any>): Call<Void>

    //Checklists Templates requests

    @GET("checklists/templates")
    fun getTemplatesList(@Query("includes") includes: String = "rows"): Call<ChecklistTemplatesResponse>

    /**
     * Same path as the template list, distinguished by the DELETE method; the template id goes in
     * the query string.
     */
    @DELETE("checklists/templates")
    fun deleteTemplate(@Query("id") templateId: Int): Call<SuccessResponse>

    /**
     * Each activity name is sent as its own `rows[new][]` pair.
     */
    @FormUrlEncoded
    @POST("checklists/templates")
    fun addNewTemplate(@Field("name") name: String, @Field("type") type: Int,
                       @Field("rows[new][]") activitys: ArrayList<String>): Call<SuccessResponse>

    /**
     * Everything for this PATCH goes in the query string: name, type, the extra entries from
     * `map`, and one `rows[new][]` pair per activity.
     */
    @PATCH("checklists/templates/{template_id}")
    fun updateTemplate(@Path("template_id") id: Int, @Query("name") name: String, @Query("type") type: Int,
                       @QueryMap map: Map<String, String>, @Query("rows[new][]") activitys: ArrayList<String>): Call<SuccessResponse>

    // Services Requests

    @GET("services/{device_id}")
    fun getServicesByDevice(@Path("device_id") id: Int): Call<ServicesResponse>

    /**
     * Path segment `device_id` selects the device; service attributes are form fields.
     */
    @FormUrlEncoded
    @POST("services/{device_id}")
    fun createNewService(@Path("device_id") id: Int, @FieldMap serviceObject: Map<String, Any?>): Call<SuccessResponse>

    /**
     * The service attributes travel as query parameters rather than a body.
     */
    @PATCH("service/{service_id}")
    fun updateService(@Path("service_id") id: Int, @QueryMap service: Map<String, Any>): Call<SuccessResponse>

    @DELETE("service/{service_id}")
    fun deleteServiceFromServer(@Path("service_id") id: Int): Call<SuccessResponse>

    @GET("services/{device_id}/create_data")
    fun getServicesCreationData(@Path("device_id") id: Int): Call<ServiceCreationDataResponse>

    /**
     * Unless overridden, `includes` asks for `rows.images`.
     */
    @GET("checklists/{service_id}")
    fun getServicesChecklist(@Path("service_id") id: Int, @Query("includes") includes: String = "rows.images"): Call<ServiceChecklistResponse>

    @FormUrlEncoded
    @POST("checklists/{service_id}")
    fun addTemplateToServiceChecklist(@Path("service_id") serviceId: Int, @Field("template_id") templateId: Int): Call<SuccessResponse>

    @DELETE("checklists")
    fun deleteChecklistFromService(@Query("id") checklistId: Int): Call<SuccessResponse>

    @DELETE("checklist_row/{image_id}/image")
    fun deleteImageFromRow(@Path("image_id") id: Int): Call<SuccessResponse>

    /**
     * The photo is sent as a form field string, not as a multipart file.
     */
    @FormUrlEncoded
    @POST("checklist_row/{row_id}/file")
    fun uploadPhoto(@Path("row_id") rowId: Int, @Field("file") photo: String): Call<UploadPhotoResponse>

    /**
     * The signature is carried in the query string of the PATCH.
     */
    @PATCH("checklist/{checklist_id}/sign")
    fun signeChecklist(@Path("checklist_id") id: Int, @Query("signature") signature: String): Call<SuccessResponse>

    /**
     * Completion is sent as an Int query value on the row's status path.
     */
    @PATCH("checklist_row/{row_id}/status")
    fun sendChecklistRowCompletedStatus(@Path("row_id") rowId: Int, @Query("completed") status: Int): Call<SuccessResponse>

    /**
     * Message text goes in the `message` field; devices are repeated `devices[]` pairs.
     */
    @FormUrlEncoded
    @POST("send_sms_command")
    fun sendSmsCommand(@Field("message") title: String, @Field("devices[]") devices: ArrayList<Int>): Call<SuccessResponse>

    /**
     * Token and project id are both query parameters; the response body is discarded.
     */
    @POST("fcm_token")
    fun refreshFcmToken(@Query("token") token: String, @Query("project_id") projectId: String): Call<Void>

    // Alert New Requests:

    @GET("get_alerts")
    suspend fun getAlertList(): NetworkResponse<AlertsNetworkResponse, APIError>

    @GET("add_alert_data")
    suspend fun addAlertData(): NetworkResponse<AddAlertDataResponse, APIError>

    @GET("change_active_alert")
    suspend fun changeAlertStatusNew(@Query("id") alertId: Int, @Query("active") active: Int): NetworkResponse<SuccessResponse, APIError>

    @GET("destroy_alert")
    suspend fun deleteAlertNew(@Query("alert_id") alertId: Int): NetworkResponse<SuccessResponse, APIError>

    /**
     * The caller builds the body and its content type; `addAlertAsField` posts to the same
     * endpoint with the same signature.
     */
    @POST("add_alert")
    suspend fun addAlertAsJson(@Body requestBody: RequestBody): NetworkResponse<SuccessResponse, APIError>

    @POST("add_alert")
    suspend fun addAlertAsField(@Body requestBody: RequestBody): NetworkResponse<SuccessResponse, APIError>

    @FormUrlEncoded
    @POST("add_alert")
    suspend fun addAlertAsFieldsNew(
            @Field("name") name: String?,
            @Field("type") type: String?,
            @FieldMap typeData: ImmutableMap<String, @JvmSuppressWildcards Any>?,
            @Field("devices[]") devices: List<Int?>?,
            @Field("zone") zone: Int?,
            @Field("zones[]") zones: List<Int?>?,
            @Field("schedule") schedule: Boolean?,
            @Field("notifications[silent][active]") silentActive: Boolean?,
            @Field("notifications[silent][input]") silentInput: String?,
            @Field("notifications[sound][active]") soundNotification: Boolean?,
            @Field("notifications[sound][input]") soundNotificationInput: String?,
            @Field("notifications[auto_hide][active]") autoHideActive: Boolean?,
            @Field("notifications[push][active]") pushActive: Boolean?,
            @Field("notifications[email][active]") emailActive: Boolean?,
            @Field("notifications[email][input]") emailInput: String?,
            @Field("notifications[sms][active]") smsActive: Boolean?,
            @Field("notifications[sms][input]") smsInput: String?,
            @Field("notifications[webhook][active]") webhookActive: Boolean?,
            @Field("notifications[webhook][input]") webhookInput: String?,
            @Field("notifications[sharing_email][active]") sharingEmailActive: Boolean?,
            @Field("notifications[sharing_email][input]") sharingEmailInput: String?,
            @Field("notifications[sharing_sms][active]") sharingSmsActive: Boolean?,
            @Field("notifications[sharing_sms][input]") sharingSmsInput: String?,
            @Field("command[active]") commandActive: Boolean?,
            @Field("command[type]") commandType: String?
    ): NetworkResponse<SuccessResponse, APIError>

    /**
     * `invoke` lets callers write `NetworkingManager()` to obtain a freshly configured API
     * instance.
     */
    companion object {
         operator fun invoke(): NetworkingManager {
            // With level NONE, this interceptor logs nothing.
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

            // Adds the user's API hash, the language and the client header to every request
            val apiKeyInterceptor = Interceptor { chain ->
                val url = chain.request()
                        .url
                        .newBuilder()
                        .addQueryParameter("user_api_hash", ShPref.getString("user_hash_key_api", ""))
                        .addQueryParameter("lang", getLanguageCode())
                        .build()

                // The header is added rather than replacing an existing one, and the URL built
                // above replaces the original.
                val request = chain
                        .request()
                        .newBuilder()
                        .addHeader("aldevio-app", "android_mobile_client")
                        .url(url)
                        .build()

                // Passes the rewritten request down the chain; the logging interceptor was added
                // first, so it runs before this one.
                return@Interceptor chain.proceed(request)
            }

            // Each call replaces the shared client, so instances built later by `createRetrofit`
            // use the newest one. Ping interval applies to HTTP/2 and web socket connections;
            // connecting, reading and writing may each take up to 120 seconds.
            okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor(apiKeyInterceptor)
                    .pingInterval(3, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build()
            // Built only after `okHttpClient` is assigned, because `createRetrofit` reads it.
            return createRetrofit()
        }

        // The preference is read on every request, so a language change applies without rebuilding
        // the client. For example, stored `pt` sends `lang=br`.
        private fun getLanguageCode(): String {
            val language = ShPref.getString("language_code_key_pref")
            // The server uses its own codes for Portuguese and Hebrew
            return when (language) {
                "pt" -> "br"
                "iw" -> "he"
                else -> ShPref.getString("language_code_key_pref", "en")
            }
        }

        // Reads the base URL preference at call time, so calling this again after that preference
        // changes yields an API bound to the new server while reusing the current shared client.
        fun createRetrofit(): NetworkingManager {
            val moshi = Moshi.Builder()
                    .add(SpecificDoubleAdapter())
                    .build()

            // Retrofit asks converter factories in the order they are added, and the call adapter
            // factory lets methods declare `NetworkResponse` return types.
            return Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(ShPref.getString("base_app_url", "http://203.0.113.10/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .addCallAdapterFactory(NetworkResponseAdapterFactory())
                    .build().create(NetworkingManager::class.java)
        }
    }
}
