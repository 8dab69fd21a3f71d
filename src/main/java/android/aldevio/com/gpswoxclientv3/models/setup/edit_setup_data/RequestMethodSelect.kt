/*
 * One entry of the request method list that SmsGatewayData holds, with id, value and title
 * strings, each empty when absent.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data

import com.google.gson.annotations.SerializedName

data class RequestMethodSelect(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("title")
    val title: String = ""
)
