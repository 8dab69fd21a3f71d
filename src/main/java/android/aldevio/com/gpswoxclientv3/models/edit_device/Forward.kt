/*
 * Holds forwarding settings read by Gson; all four values arrive as strings, even port and active,
 * and stay empty when missing.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class Forward(
    @SerializedName("active")
    val active: String = "",
    @SerializedName("ip")
    val ip: String = "",
    @SerializedName("port")
    val port: String = "",
    @SerializedName("protocol")
    val protocol: String = ""
)
