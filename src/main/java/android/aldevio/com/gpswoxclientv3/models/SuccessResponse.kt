/*
 * Gson maps the JSON keys status and id onto these fields; missing keys stay 0.
 */
package android.aldevio.com.gpswoxclientv3.models

import com.google.gson.annotations.SerializedName

data class SuccessResponse(

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("id")
    val id: Int = 0

)
