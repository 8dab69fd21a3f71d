/*
 * Holds the SMS gateway parameters that SmsGatewayData carries, each mapped by Gson from its
 * snake_case key.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to empty, so an absent key reads as empty while an
 * explicit JSON null reads as null; code reading these must handle both.
 */
data class SmsGatewayParams(
    @SerializedName("request_method")
    val requestMethod: String? = "",
    @SerializedName("authentication")
    val authentication: String? = "",
    @SerializedName("username")
    val username: String? = "",
    @SerializedName("password")
    val password: String? = "",
    @SerializedName("encoding")
    val encoding: String? = "",
    @SerializedName("auth_id")
    val authId: String? = "",
    @SerializedName("auth_token")
    val authToken: String? = "",
    @SerializedName("senders_phone")
    val sendersPhone: String? = "",
    @SerializedName("custom_headers")
    val customHeaders: String? = ""
)
