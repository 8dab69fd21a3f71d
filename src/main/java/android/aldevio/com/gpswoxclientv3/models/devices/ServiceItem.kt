/*
 * One service entry read by Gson.
 */
package android.aldevio.com.gpswoxclientv3.models.devices

import com.google.gson.annotations.SerializedName

/**
 * The expiring flag defaults to false; ServicesAdapter draws the value in red when it is true.
 */
data class ServiceItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("expiring") val expiring: Boolean = false
)
