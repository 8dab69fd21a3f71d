/*
 * Describes one attribute: its names, title, type, untyped default value, description, required
 * flag and an optional list of Option values.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model

data class Attribute (
    var name: String,
    var html_name: String,
    var title: String,
    var type: String,
    var default: Any?,
    var description: String,
    var varidation: String,
    var required: Boolean,
    var options: List<Option>? = null
)
