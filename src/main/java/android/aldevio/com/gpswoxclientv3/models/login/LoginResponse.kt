/*
 * Models a login reply that Gson fills from the JSON keys named in each @SerializedName.
 */
package android.aldevio.com.gpswoxclientv3.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only message has no default value and may be null.
 */
data class LoginResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("user_api_hash")
    val user_api_hash: String = "",
    @Expose
    @SerializedName("message")
    var message: String?,

    @SerializedName("permissions")
    val permissions: Permissions = Permissions()

)
