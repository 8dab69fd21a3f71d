/*
 * Plain value holder for one attribute; every property is nullable and defaults to null, so an
 * instance can be built from any subset.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data

/**
 * As a data class, equality compares all nine properties, and default may hold a value of any
 * type.
 */
data class Attribute(
    val default: Any? = null,
    val description: String? = null,
    val html_name: String? = null,
    val name: String? = null,
    val options: List<OptionX>? = null,
    val required: Boolean? = null,
    val title: String? = null,
    val type: String? = null,
    val validation: String? = null
)
