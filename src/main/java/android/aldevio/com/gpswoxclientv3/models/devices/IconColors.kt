/*
 * Four colour strings read by Gson, one each under the keys engine, moving, offline and stopped,
 * each empty when absent.
 */
package android.aldevio.com.gpswoxclientv3.models.devices

import com.google.gson.annotations.SerializedName

data class IconColors(
    @SerializedName("engine")
    val engine: String = "",
    @SerializedName("moving")
    val moving: String = "",
    @SerializedName("offline")
    val offline: String = "",
    @SerializedName("stopped")
    val stopped: String = ""
)
