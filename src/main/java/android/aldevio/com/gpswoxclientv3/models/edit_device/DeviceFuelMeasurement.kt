/*
 * A fuel measurement choice: a numeric id, 0 when absent, and its title.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class DeviceFuelMeasurement(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String = ""
)
