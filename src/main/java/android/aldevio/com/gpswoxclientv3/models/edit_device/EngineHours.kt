/*
 * Wraps the single "gps" string, which stays empty when the key is absent.
 */
package android.aldevio.com.gpswoxclientv3.models.edit_device

import com.google.gson.annotations.SerializedName

data class EngineHours(
    @SerializedName("gps")
    val gps: String = ""
)
