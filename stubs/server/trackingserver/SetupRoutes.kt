// Tracking-server stand-in: the account setup, drivers, custom events and GPRS/SMS templates.
package trackingserver

/** What the server holds for the account setup, drivers, custom events and GPRS/SMS templates. */
class SetupState

object SetupRoutes {

    fun register(server: TrackingServer) {
    }
}
