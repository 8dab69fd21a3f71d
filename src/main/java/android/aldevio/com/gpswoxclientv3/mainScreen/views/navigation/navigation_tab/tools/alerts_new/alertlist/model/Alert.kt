/*
 * Holds one alert's full data, of which AlertCacheMapper keeps only id, active, created_at, name,
 * type, updated_at and user_id, dropping the rest.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model

data class Alert(
    val active: Int,
    val command: Command,
    val created_at: String,
    val devices: List<Int>,
    val drivers: List<Any>,
    val events_custom: List<Any>,
    val geofences: List<Int>,
    val id: Int,
    val name: String,
    val notifications: Notifications,
    val schedule: Any,
    val schedules: Any,
    val type: String,
    val updated_at: String,
    val user_id: Int,
    val zone: Any
)
