package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

/** The arrow icon of a device and its colour for each state. */
data class ArrowsColorsModel(
    @SerializedName("icon_id")
    var icon_id: Int = 0,
    @SerializedName("icon_moving")
    var icon_moving: String = "green",
    @SerializedName("icon_stopped")
    var icon_stopped: String = "yellow",
    @SerializedName("icon_offline")
    var icon_offline: String = "red",
    @SerializedName("icon_engine")
    var icon_engine: String = "yellow"
)
