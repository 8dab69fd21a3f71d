/*
 * Pairs an optional numeric id with an optional title; either may be null.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data

data class OptionX(
    val id: Int?,
    val title: String?
)
