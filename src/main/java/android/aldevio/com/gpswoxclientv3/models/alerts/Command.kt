/*
 * Gson model of an alert's command; both active and type are stored as strings.
 */
package android.aldevio.com.gpswoxclientv3.models.alerts

import com.google.gson.annotations.SerializedName

data class Command(

    @SerializedName("active")
    val active: String = "",

    @SerializedName("type")
    val type: String = ""

)
