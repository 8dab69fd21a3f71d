/*
 * Holds one device's tracking record read from JSON by Gson, where each SerializedName annotation
 * binds a JSON key to its Kotlin property.
 */
package android.aldevio.com.gpswoxclientv3.models.history

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, leaving keys absent from the JSON at their defaults. Numeric-looking values such as speed,
 * altitude and course are held as strings, so callers must parse them. Power and address are typed
 * Any? so they accept any JSON value, including null.
 */
data class Traccar(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("uniqueId")
    val uniqueId: String = "",
    @SerializedName("latestPosition_id")
    val latestPositionId: String = "",
    @SerializedName("lastValidLatitude")
    val lastValidLatitude: String = "",
    @SerializedName("lastValidLongitude")
    val lastValidLongitude: String = "",
    @SerializedName("other")
    val other: String = "",
    @SerializedName("speed")
    val speed: String = "",
    @SerializedName("time")
    val time: String = "",
    @SerializedName("device_time")
    val deviceTime: String = "",
    @SerializedName("server_time")
    val serverTime: String = "",
    @SerializedName("ack_time")
    val ackTime: String = "",
    @SerializedName("altitude")
    val altitude: String = "",
    @SerializedName("course")
    val course: String = "",
    @SerializedName("power")
    val power: Any? = Any(),
    @SerializedName("address")
    val address: Any? = Any(),
    @SerializedName("protocol")
    val protocol: String = "",
    @SerializedName("latest_positions")
    val latestPositions: String = "",
    @SerializedName("moved_at")
    val movedAt: String = ""
)
