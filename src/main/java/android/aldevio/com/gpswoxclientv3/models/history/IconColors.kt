/*
 * Gson model of the colour strings a device icon uses for each state: moving, stopped, offline and
 * engine.
 */
package android.aldevio.com.gpswoxclientv3.models.history

import com.google.gson.annotations.SerializedName

data class IconColors (

    @SerializedName("moving")
    val moving: String = "",

    @SerializedName("stopped")
    val stopped: String = "",

    @SerializedName("offline")
    val offline: String = "",

    @SerializedName("engine")
    val engine: String = ""
)
