/*
 * An id and a value, both strings read by Gson and empty when absent.
 */
package android.aldevio.com.gpswoxclientv3.models.commands.gprsCommands

import com.google.gson.annotations.SerializedName

data class DevicesGpr(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("value")
    val value: String = ""
)
