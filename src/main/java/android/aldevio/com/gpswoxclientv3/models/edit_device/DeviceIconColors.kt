/*
 * Holds one string per colour name, read by Gson from the JSON object nested inside the
 * edit-device response; any missing colour stays empty.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class DeviceIconColors(
    @SerializedName("black")
    val black: String = "",
    @SerializedName("blue")
    val blue: String = "",
    @SerializedName("green")
    val green: String = "",
    @SerializedName("orange")
    val orange: String = "",
    @SerializedName("red")
    val red: String = "",
    @SerializedName("yellow")
    val yellow: String = ""
)
