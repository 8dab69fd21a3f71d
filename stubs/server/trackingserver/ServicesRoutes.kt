// Tracking-server stand-in: device services, checklists and checklist templates.
package trackingserver

/** What the server holds for device services, checklists and checklist templates. */
class ServicesState

object ServicesRoutes {

    fun register(server: TrackingServer) {
    }
}
