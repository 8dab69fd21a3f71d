/*
 * Groups lists of alert zones, devices, geofences, notifications, schedules and types with an
 * optional status code into one immutable value.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.AlertZone
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.Device
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.Geofence
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.Notification
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.Schedule

/**
 * Every list defaults to empty and status to null, so a caller can pass only the fields it has and
 * still iterate each list without null checks.
 */
data class AddAlertDataNetworkResponse(
    val alert_zones: List<AlertZone> = emptyList(),
    val devices: List<Device> = emptyList(),
    val geofences: List<Geofence> = emptyList(),
    val notifications: List<Notification> = emptyList(),
    val schedules: List<Schedule> = emptyList(),
    val status: Int? = null,
    val types: List<Type> = emptyList()
)
