/*
 * Maps a JSON object keyed "50", "100", "200" and "400" to Int fields; SerializedName links each
 * numeric key to its field.
 */
package android.aldevio.com.gpswoxclientv3.models.history.historyMessages

import com.google.gson.annotations.SerializedName

data class PaginationLimits(
    @SerializedName("50")
    val x50: Int = 0,
    @SerializedName("100")
    val x100: Int = 0,
    @SerializedName("200")
    val x200: Int = 0,
    @SerializedName("400")
    val x400: Int = 0
)
