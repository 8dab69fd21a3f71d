/*
 * A driver record read by Gson, with a numeric id that defaults to 0.
 */
package android.aldevio.com.gpswoxclientv3.models.devices

import com.google.gson.annotations.SerializedName

/**
 * Name, rfid, phone, email and description all start as null when their keys are absent.
 */
data class Driver(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("rfid") val rfid: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("description") val description: String? = null
)
