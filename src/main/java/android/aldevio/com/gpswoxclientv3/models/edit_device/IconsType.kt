/*
 * Gson-built holder for three icon settings read from the JSON keys arrow, icon and rotating.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class IconsType(
    @SerializedName("arrow")
    val arrow: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("rotating")
    val rotating: String = ""
)
