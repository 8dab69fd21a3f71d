/*
 * Holds the list read from the alerts key, empty by default.
 */
package android.aldevio.com.gpswoxclientv3.models.alerts

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("alerts")
    val alerts: List<Alert> = listOf()
)
