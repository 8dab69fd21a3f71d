/*
 * Gson-built record pairing a device id and a user id with group, current driver and current
 * events values.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class Pivot(
    @SerializedName("current_driver_id")
    val currentDriverId: Any = Any(),
    @SerializedName("current_events")
    val currentEvents: Any = Any(),
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("group_id")
    val groupId: Any = Any(),
    @SerializedName("user_id")
    val userId: String = ""
)
