package android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.deviceCommands

import com.google.gson.annotations.SerializedName

/** One input of a device command: `text`, `string` or `select` (with [options]). */
data class Attribute(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("default")
    val default: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("options")
    val options: List<Option> = emptyList()
)
