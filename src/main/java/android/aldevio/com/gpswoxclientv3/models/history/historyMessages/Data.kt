/*
 * Holds one position message from a device's history as Gson decodes it from JSON, with each
 * property bound to its snake_case key through @SerializedName. Every parameter has a default, so
 * Kotlin also generates a no-argument constructor, and any key missing from the JSON keeps the
 * value given here.
 */
package android.aldevio.com.gpswoxclientv3.models.history.historyMessages

import android.aldevio.com.gpswoxclientv3.utils.networking.DoubleOrInt
import com.google.gson.annotations.SerializedName

/**
 * The nested otherArray default is built with OtherArray's own no-argument call. Power is the only
 * nullable property, yet its default is a bare Any() object rather than null.
 */
data class Data(


    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("device_id")
    val deviceId: Int = 0,
    @SerializedName("altitude")
    val altitude: Double = 0.0,
    @SerializedName("course")
    val course: Double = 0.0,
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
    @SerializedName("other")
    val other: String = "",
    @SerializedName("speed")
    @DoubleOrInt
    val speed: Double = 0.0,
    @SerializedName("time")
    val time: String = "",
    @SerializedName("device_time")
    val deviceTime: String = "",
    @SerializedName("server_time")
    val serverTime: String = "",
    @SerializedName("sensors_values")
    val sensorsValues: String = "",
    @SerializedName("valid")
    val valid: Int = 0,
    @SerializedName("distance")
    val distance: Double = 0.0,
    @SerializedName("protocol")
    val protocol: String = "",
    @SerializedName("other_arr")
    val otherArr: List<String> = listOf(),
    @SerializedName("other_array")
    val otherArray: OtherArray = OtherArray(),
    @SerializedName("popup_sensors")
    val popupSensors: List<Any> = listOf(),
    @SerializedName("power")
    val power: Any? = Any()
)
