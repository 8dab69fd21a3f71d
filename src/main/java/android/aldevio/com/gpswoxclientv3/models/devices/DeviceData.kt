/*
 * Carries one device's settings as Gson reads them, each property keyed by the snake_case name it
 * also uses. Every property is a var, so a screen can change values in place. Most fields are
 * nullable and start as null, so an absent key stays distinguishable from a zero or empty value.
 */
package android.aldevio.com.gpswoxclientv3.models.devices

import android.aldevio.com.gpswoxclientv3.models.edit_device.Icon
import com.google.gson.annotations.SerializedName

/**
 * Only id and timezone_id are non-null Ints, defaulting to 0, and tail_color is the one non-null
 * String, defaulting to empty; icon nests an Icon object from the edit_device models.
 */
data class DeviceData(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("user_id") var user_id: Int? = null,
    @SerializedName("current_driver_id") var current_driver_id: Int? = null,
    @SerializedName("timezone_id") var timezone_id: Int = 0,
    @SerializedName("icon_id") var icon_id: Int? = null,
    @SerializedName("icon_type") var icon_type: String? = null,
    @SerializedName("icon") var icon: Icon? = null,
    @SerializedName("active") var active: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("imei") var imei: String? = null,
    @SerializedName("fuel_measurement_id") var fuel_measurement_id: Int? = null,
    @SerializedName("fuel_quantity") var fuel_quantity: String? = null,
    @SerializedName("fuel_price") var fuel_price: String? = null,
    @SerializedName("sim_number") var sim_number: String? = null,
    @SerializedName("device_model") var device_model: String? = null,
    @SerializedName("plate_number") var plate_number: String? = null,
    @SerializedName("vin") var vin: String? = null,
    @SerializedName("registration_number") var registration_number: String? = null,
    @SerializedName("object_owner") var object_owner: String? = null,
    @SerializedName("expiration_date") var expiration_date: String? = null,
    @SerializedName("tail_color") var tail_color: String = "",
    @SerializedName("tail_length") var tail_length: Int? = null,
    @SerializedName("min_moving_speed") var min_moving_speed: Int? = null,
    @SerializedName("min_fuel_fillings") var min_fuel_fillings: Int? = null,
    @SerializedName("min_fuel_thefts") var min_fuel_thefts: Int? = null,
    @SerializedName("group_id") var group_id: Int? = null
)
