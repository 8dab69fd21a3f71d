/*
 * Holds one device's tracking record as Gson reads it from JSON. Each property is bound to its
 * JSON key by @SerializedName, not by its Kotlin name. Every parameter has a default, so Kotlin
 * provides a no-argument constructor that Gson can use, and keys missing from the JSON keep those
 * defaults.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any get whatever shape the JSON holds: a map, list, Double, string, boolean or
 * null. Callers must check the type before using them.
 */
data class Traccar(
    @SerializedName("ack_time")
    val ackTime: String = "",
    @SerializedName("address")
    val address: Any = Any(),
    @SerializedName("altitude")
    val altitude: Any = Any(),
    @SerializedName("course")
    val course: Any = Any(),
    @SerializedName("device_time")
    val deviceTime: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("lastValidLatitude")
    val lastValidLatitude: Any = Any(),
    @SerializedName("lastValidLongitude")
    val lastValidLongitude: Any = Any(),
    @SerializedName("latestPosition_id")
    val latestPositionId: String = "",
    @SerializedName("latest_positions")
    val latestPositions: Any = Any(),
    @SerializedName("moved_at")
    val movedAt: Any = Any(),
    @SerializedName("name")
    val name: String = "",
    @SerializedName("other")
    val other: String = "",
    @SerializedName("power")
    val power: Any = Any(),
    @SerializedName("protocol")
    val protocol: String = "",
    @SerializedName("server_time")
    val serverTime: String = "",
    @SerializedName("speed")
    val speed: String = "",
    @SerializedName("time")
    val time: String = "",
    @SerializedName("uniqueId")
    val uniqueId: String = ""
)
