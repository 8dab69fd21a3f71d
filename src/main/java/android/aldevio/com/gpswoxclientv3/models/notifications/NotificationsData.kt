package android.aldevio.com.gpswoxclientv3.models.notifications

import com.google.gson.annotations.SerializedName

/** One page of events. */
data class NotificationsData(
    @SerializedName("current_page")
    val current_page: Int? = null,
    @SerializedName("last_page")
    val last_page: Int? = null,
    @SerializedName("per_page")
    val per_page: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("data")
    val eventsList: MutableList<Event>? = null
)
