/*
 * Gson builds a device update response by mapping each property from the JSON key named in its
 * SerializedName annotation.
 */
package android.aldevio.com.gpswoxclientv3.models.devices

import android.aldevio.com.gpswoxclientv3.models.devices.devices_update.DeviceUpdated
import com.google.gson.annotations.SerializedName

data class UpdateDevicesResponse(
    @SerializedName("items") val items: List<DeviceUpdated>,
    @SerializedName("events") val events: List<String>,
    @SerializedName("time") val time: Int,
    @SerializedName("version") val version: String
)
