package android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.deviceCommands

import com.google.gson.annotations.SerializedName

/** One command a device accepts, from `get_device_commands`. */
data class DeviceCommandsResponse(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("attributes")
    val attributes: List<Attribute> = emptyList()
)
