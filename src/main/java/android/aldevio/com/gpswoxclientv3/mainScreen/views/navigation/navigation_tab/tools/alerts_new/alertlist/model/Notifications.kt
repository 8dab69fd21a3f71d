/*
 * Groups an Alert's settings for each notification channel, one object per channel type.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model

data class Notifications(
    val email: Email,
    val push: Push,
    val sharing_email: SharingEmail,
    val sms: Sms,
    val sound: Sound,
    val webhook: Webhook
)
