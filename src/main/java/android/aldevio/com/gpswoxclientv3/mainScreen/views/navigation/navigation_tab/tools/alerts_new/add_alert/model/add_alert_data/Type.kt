/*
 * Groups a type code, its title and attribute list, each defaulting to null so Type() needs no
 * arguments.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data

data class Type(
    val attributes: List<Attribute>? = null,
    val title: String? = null,
    val type: String? = null
)
