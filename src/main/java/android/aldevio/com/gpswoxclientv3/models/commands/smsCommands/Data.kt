package android.aldevio.com.gpswoxclientv3.models.commands.smsCommands

import com.google.gson.annotations.SerializedName

/** One SMS template of the user. */
data class Data(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = ""
)
