package android.aldevio.com.gpswoxclientv3.models.notifications

import android.aldevio.com.gpswoxclientv3.models.CallError
import com.google.gson.annotations.SerializedName

/** Answer of `get_events`; [errorBody] is filled by the app when the call fails. */
data class NotificationsResult(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("items")
    var notificationsData: NotificationsData? = null,
    @Transient
    var errorBody: CallError? = null
)
