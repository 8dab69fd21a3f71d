/*
 * One command as Gson reads it, with id, type, value and title strings that each default to empty
 * when their key is absent.
 */
package android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands

import com.google.gson.annotations.SerializedName

data class Command(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("title")
    val title: String = ""
)
