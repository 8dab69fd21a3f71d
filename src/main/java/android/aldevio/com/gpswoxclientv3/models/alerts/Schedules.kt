/*
 * Maps the friday and saturday schedule entries to string lists, which are empty by default.
 */
package android.aldevio.com.gpswoxclientv3.models.alerts

import com.google.gson.annotations.SerializedName

data class Schedules(
    @SerializedName("friday")
    val friday: List<String> = emptyList(),
    @SerializedName("saturday")
    val saturday: List<String> = emptyList()
)
