/*
 * Gson model of one alert with scalar ids and flags, nested schedule, notification and command
 * objects, and lists of device ids and other linked items. Every parameter has a default, so
 * Kotlin generates a no-arg constructor and keys missing from the JSON keep these defaults.
 */
package android.aldevio.com.gpswoxclientv3.models.alerts

import com.google.gson.annotations.SerializedName

/**
 * Only active is a var, so it is the only field that can change in place. Schedules and
 * notifications are nullable, while command and the four lists are non-null.
 */
data class Alert(

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("user_id")
    val userId: Int = 0,

    @SerializedName("active")
    var active: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("type")
    val type: String = "",

    @SerializedName("schedules")
    val schedules: Schedules? = Schedules(),

    @SerializedName("notifications")
    val notifications: Notifications? = Notifications(),

    @SerializedName("created_at")
    val createdAt: String = "",

    @SerializedName("updated_at")
    val updatedAt: String = "",

    @SerializedName("zone")
    val zone: Int = 0,

    @SerializedName("schedule")
    val schedule: Int = 0,

    @SerializedName("command")
    val command: Command = Command(),

    @SerializedName("devices")
    val devices: List<Int> = listOf(),

    @SerializedName("drivers")
    val drivers: List<Any> = listOf(),

    @SerializedName("geofences")
    val geofences: List<Any> = listOf(),

    @SerializedName("events_custom")
    val eventsCustom: List<Any> = listOf()

)
