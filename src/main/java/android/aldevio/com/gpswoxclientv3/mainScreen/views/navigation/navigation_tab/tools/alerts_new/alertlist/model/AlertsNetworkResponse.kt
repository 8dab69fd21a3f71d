/*
 * Pairs a response's alert Items with its integer status value.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model

data class AlertsNetworkResponse(
    val items: Items,
    val status: Int
)
