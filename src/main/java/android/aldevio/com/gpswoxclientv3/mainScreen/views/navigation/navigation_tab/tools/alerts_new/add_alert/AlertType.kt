/*
 * Enumerates fifteen alert kinds, named in lower case with underscores, such as overspeed,
 * geofence entry or exit, and fuel change.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert

enum class AlertType {
    overspeed,
    stop_duration,
    offline_duration,
    idle_duration,
    driver,
    geofence_in,
    geofence_out,
    geofence_inout,
    custom,
    sos,
    fuel_change,
    ignition_duration,
    distance,
    poi_stop_duration,
    poi_idle_duration
}
