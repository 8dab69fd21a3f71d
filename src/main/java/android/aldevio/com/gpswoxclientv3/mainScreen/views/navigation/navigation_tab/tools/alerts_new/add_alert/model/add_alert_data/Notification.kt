/*
 * Holds one notification setting for a new alert; only name must be present, and every other field
 * may be null.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data

data class Notification(
    val active: Boolean?,
    val description: String?,
    val input: String?,
    val input_type: String?,
    val name: String,
    val options: List<Option>?,
    val title: String?
)
