/*
 * Holds two string fields, active and input, as one value object.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model

data class Sms(
    val active: String,
    val input: String
)
