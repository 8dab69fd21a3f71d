/*
 * Holds one account record from the edit-setup JSON, which Gson fills by matching each field to
 * its @SerializedName key; timestamps, unit settings and group lists stay raw strings, and flags
 * stay integers, with no parsing or checks here.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON keep their defaults. An explicit JSON null can still land in a non-null field because
 * Gson writes the fields by reflection. The Any? fields start as a bare Any() object, not null,
 * and take whatever JSON value arrives.
 */
data class Item(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("active")
    val active: Int = 0,
    @SerializedName("group_id")
    val groupId: Int = 0,
    @SerializedName("manager_id")
    val managerId: Any? = Any(),
    @SerializedName("billing_plan_id")
    val billingPlanId: Any? = Any(),
    @SerializedName("map_id")
    val mapId: Int = 0,
    @SerializedName("devices_limit")
    val devicesLimit: Int = 0,
    @SerializedName("email")
    val email: String = "",
    @SerializedName("subscription_expiration")
    val subscriptionExpiration: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("loged_at")
    val logedAt: String = "",
    @SerializedName("unit_of_altitude")
    val unitOfAltitude: String = "",
    @SerializedName("lang")
    val lang: String = "",
    @SerializedName("unit_of_distance")
    val unitOfDistance: String = "",
    @SerializedName("unit_of_capacity")
    val unitOfCapacity: String = "",
    @SerializedName("timezone_id")
    val timezoneId: Int = 0,
    @SerializedName("sms_gateway")
    val smsGateway: Int = 0,
    @SerializedName("sms_gateway_url")
    val smsGatewayUrl: String? = "",
    @SerializedName("sms_gateway_params")
    val smsGatewayParams: SmsGatewayParams = SmsGatewayParams(),
    @SerializedName("api_hash_expire")
    val apiHashExpire: Any? = Any(),
    @SerializedName("open_geofence_groups")
    val openGeofenceGroups: String = "",
    @SerializedName("open_device_groups")
    val openDeviceGroups: String = "",
    @SerializedName("sms_gateway_app_date")
    val smsGatewayAppDate: String = "",
    @SerializedName("week_start_day")
    val weekStartDay: Int = 0,
    @SerializedName("top_toolbar_open")
    val topToolbarOpen: Int = 0
)
