/*
 * Holds one service record as Gson reads it from JSON, with each snake_case key bound to a
 * camelCase property through @SerializedName. Dates and the expiration mode arrive as plain
 * strings.
 */
package android.aldevio.com.gpswoxclientv3.models.services

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can build from it
 * and keep these defaults for any key the JSON omits. Only expiresDate and remindDate are declared
 * nullable.
 */
data class Data(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("device_id")
    val deviceId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("expiration_by")
    val expirationBy: String = "",
    @SerializedName("interval")
    val interval: Int = 0,
    @SerializedName("last_service")
    val lastService: String = "",
    @SerializedName("trigger_event_left")
    val triggerEventLeft: Int = 0,
    @SerializedName("renew_after_expiration")
    val renewAfterExpiration: Boolean = false,
    @SerializedName("expires")
    val expires: String = "",
    @SerializedName("expires_date")
    val expiresDate: String? = "",
    @SerializedName("remind")
    val remind: Int = 0,
    @SerializedName("remind_date")
    val remindDate: String? = "",
    @SerializedName("event_sent")
    val eventSent: Boolean = false,
    @SerializedName("expired")
    val expired: Boolean = false,
    @SerializedName("email")
    val email: String = "",
    @SerializedName("mobile_phone")
    val mobilePhone: String = "",
    @SerializedName("description")
    val description: String = ""
)
