// Tracking-server stand-in: the add/edit device form data (add_device_data, add_device, edit_device).
package trackingserver

/** What the server holds for the add/edit device form data (add_device_data, add_device, edit_device). */
class DeviceEditState

object DeviceEditRoutes {

    fun register(server: TrackingServer) {
    }
}
