/*
 * Wraps user_sms_templates, defaulting to an empty UserSmsTemplates when absent.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.sms_template

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("user_sms_templates")
    val userSmsTemplates: UserSmsTemplates = UserSmsTemplates()
)
