/*
 * Holds the parameter values of one history message as read from JSON by Gson, with every field
 * kept as a String whatever the value looks like.
 */
package android.aldevio.com.gpswoxclientv3.models.history.historyMessages

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; Gson can build
 * the object through it, and any key missing from the JSON keeps its empty-string default.
 */
data class Parameters(
    @SerializedName("ignition") val ignition: String = "",
    @SerializedName("mcc") val mcc: String = "",
    @SerializedName("mnc") val mnc: String = "",
    @SerializedName("lac") val lac: String = "",
    @SerializedName("cid") val cid: String = "",
    @SerializedName("index") val index: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("battery") val battery: String = "",
    @SerializedName("gsm") val gsm: String = "",
    @SerializedName("charge") val charge: String = "",
    @SerializedName("blocked") val blocked: String = "",
    @SerializedName("rssi") val rssi: String = "",
    @SerializedName("valid") val valid: String = "",
    @SerializedName("distance") val distance: String = "",
    @SerializedName("totaldistance") val totaldistance: String = "",
    @SerializedName("enginehours") val enginehours: String = "",
    @SerializedName("sat") val sat: String = "",
    @SerializedName("alarm") val alarm: String = ""

)
