/*
 * A status code plus an id, both Ints read by Gson and 0 when absent.
 */
package android.aldevio.com.gpswoxclientv3.models.devices

import com.google.gson.annotations.SerializedName

data class PutDevicesGroupResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("id")
    val id: Int = 0
)
