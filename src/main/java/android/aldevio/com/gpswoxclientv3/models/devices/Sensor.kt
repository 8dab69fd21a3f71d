/*
 * One sensor entry as Gson maps it.
 */
package android.aldevio.com.gpswoxclientv3.models.devices

import com.google.gson.annotations.SerializedName

/**
 * show_in_popup is an Int flag, 0 when absent, while type, name and value stay null when missing.
 */
data class Sensor(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("show_in_popup") val show_in_popup: Int = 0,
    @SerializedName("value") val value: String? = null
)
