// Tracking-server stand-in: alerts.
package trackingserver

/** What the server holds for alerts. */
class AlertsState

object AlertsRoutes {

    fun register(server: TrackingServer) {
    }
}
