/*
 * Gson fills these mutable fields by their JSON keys. Every field except id is nullable, so a key
 * that is absent or null stays null. id is a plain int that stays 0 in those cases. Position,
 * altitude and speed are numbers, while time is kept as text.
 */
package android.aldevio.com.gpswoxclientv3.models.notifications

import com.google.gson.annotations.SerializedName

/** One event (notification) of the user's devices, from `get_events`. */
class Event {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("user_id")
    var user_id: Int? = null

    @SerializedName("device_id")
    var device_id: Int? = null

    @SerializedName("position_id")
    var position_id: Int? = null

    @SerializedName("alert_id")
    var alert_id: Int? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("altitude")
    var altitude: Double? = null

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    @SerializedName("speed")
    var speed: Double? = null

    /**
     * Kept as the raw string from the server; no date parsing happens here.
     */
    @SerializedName("time")
    var time: String? = null

    @SerializedName("device_name")
    var device_name: String? = null

    @SerializedName("geofence_name")
    var geofence_name: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("detail")
    var detail: String? = null
}
