/*
 * Gson model for the alerts response: a numeric status plus an Items wrapper holding the alerts.
 */
package android.aldevio.com.gpswoxclientv3.models.alerts

import com.google.gson.annotations.SerializedName

data class GetAlertsResponse

    (
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("items")
    val items: Items = Items()
)
