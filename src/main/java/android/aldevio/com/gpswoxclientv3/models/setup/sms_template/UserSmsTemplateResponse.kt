/*
 * A status code plus the Items wrapper that holds the SMS templates.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.sms_template

import com.google.gson.annotations.SerializedName

data class UserSmsTemplateResponse(
    @SerializedName("items")
    val items: Items = Items(),
    @SerializedName("status")
    val status: Int = 0
)
