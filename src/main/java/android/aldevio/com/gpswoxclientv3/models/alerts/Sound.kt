/*
 * Holds the sound channel's active flag as a raw string.
 */
package android.aldevio.com.gpswoxclientv3.models.alerts

import com.google.gson.annotations.SerializedName

data class Sound(
    @SerializedName("active")
    val active: String = ""
)
