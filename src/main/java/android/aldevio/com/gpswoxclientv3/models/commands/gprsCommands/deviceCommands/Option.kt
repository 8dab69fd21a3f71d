/*
 * An id and title pair read by Gson; both default to empty strings.
 */
package android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands.deviceCommands

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = ""
)
