/*
 * Models a login reply like LoginResponse but without message, reading the user_api_hash key into
 * the camel-case userApiHash.
 */
package android.aldevio.com.gpswoxclientv3.models.login

import com.google.gson.annotations.SerializedName

data class LoginResponseWithPermissions(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("user_api_hash")
    val userApiHash: String = "",

    @SerializedName("permissions")
    val permissions: Permissions = Permissions()

)
