/*
 * Wraps one page of history messages together with its sensors, pagination limits and sorting, as
 * decoded by Gson.
 */
package android.aldevio.com.gpswoxclientv3.models.history.historyMessages

import com.google.gson.annotations.SerializedName

/**
 * Limit arrives as a string rather than a number, and each nested default is built empty.
 */
data class HistoryMessagesResponse(


    @SerializedName("messages")
    val messages: Messages = Messages(),
    @SerializedName("sensors")
    val sensors: List<Any> = listOf(),
    @SerializedName("pagination_limits")
    val paginationLimits: PaginationLimits = PaginationLimits(),
    @SerializedName("limit")
    val limit: String = "",
    @SerializedName("sorting")
    val sorting: String = "",
    @SerializedName("status")
    val status: Int = 0
)
