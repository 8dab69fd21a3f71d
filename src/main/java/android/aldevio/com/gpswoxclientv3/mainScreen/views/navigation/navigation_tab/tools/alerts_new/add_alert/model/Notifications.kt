/*
 * Groups the per-channel notification settings, from sound and push to email, SMS, webhook and
 * sharing links; every channel is nullable and starts as null.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model

import com.google.gson.annotations.SerializedName

data class Notifications(
    var sound: Sound? = null,
    var silent: Silent? = null,
    var autoHide: AutoHide? = null,
    var push: Push? = null,
    @SerializedName("email")
    var email: Email? = null,
    var sms: Sms? = null,
    var webhook: Webhook? = null,
    var emailSharingLink: EmailSharingLink? = null,
    var smsSharingLink: SmsSharingLink? = null
)
