/*
 * Wraps the SMS templates answer: a status code plus items, whose user_sms_templates key holds the
 * templates.
 */
package android.aldevio.com.gpswoxclientv3.models.commands.smsCommands

import com.google.gson.annotations.SerializedName

data class SmsTemplatesResponse(
    @SerializedName("items")
    val items: Items = Items(),
    @SerializedName("status")
    val status: Int = 0
) {
    /**
     * Defaults to an empty templates object when the key is missing, so items is never left unset.
     */
    data class Items(
        @SerializedName("user_sms_templates")
        val userSmsTemplates: UserSmsTemplates = UserSmsTemplates()
    )
}
