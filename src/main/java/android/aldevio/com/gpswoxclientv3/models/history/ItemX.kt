/*
 * Holds one history point that Gson parses from JSON, binding each property to a snake_case key
 * through @SerializedName. It carries coordinates under two key pairs (latitude/longitude and
 * lat/lng), several kinds of timestamp, and nested sensorsData readings.
 */
package android.aldevio.com.gpswoxclientv3.models.history

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, letting Gson
 * start from these defaults and overwrite only the keys present. Only the two coordinate pairs,
 * sensorsValues and power are nullable.
 */
data class ItemX(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("altitude")
    val altitude: Double = 0.0,
    @SerializedName("course")
    val course: String = "",
    @SerializedName("latitude")
    val latitude: String? = "",
    @SerializedName("longitude")
    val longitude: String? = "",
    @SerializedName("other")
    val other: String = "",
    @SerializedName("speed")
    val speed: Double = 0.0,
    @SerializedName("time")
    val time: String = "",
    @SerializedName("device_time")
    val deviceTime: String = "",
    @SerializedName("server_time")
    val serverTime: String = "",
    @SerializedName("sensors_values")
    val sensorsValues: String? = "",
    @SerializedName("valid")
    val valid: String = "",
    @SerializedName("distance")
    val distance: Double = 0.0,
    @SerializedName("protocol")
    val protocol: String = "",
    @SerializedName("color")
    val color: String = "",
    @SerializedName("item_id")
    val itemId: String = "",
    @SerializedName("raw_time")
    val rawTime: String = "",
    @SerializedName("lat")
    val lat: String? = "",
    @SerializedName("lng")
    val lng: String? = "",
    @SerializedName("other_arr")
    val otherArr: List<String> = emptyList(),
    @SerializedName("sensors_data")
    val sensorsData: List<SensorsData> = emptyList(),
    @SerializedName("power")
    val power: Any? = Any()
)
