/*
 * Holds device icons split into plain and rotating lists, each empty when its JSON key is absent.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class DeviceIconsGrouped(
    @SerializedName("icon")
    val icon: List<Icon> = emptyList(),
    @SerializedName("rotating")
    val rotating: List<Rotating> = emptyList()
)
