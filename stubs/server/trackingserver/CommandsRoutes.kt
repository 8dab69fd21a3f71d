// Tracking-server stand-in: GPRS and SMS commands.
package trackingserver

/** What the server holds for GPRS and SMS commands. */
class CommandsState

object CommandsRoutes {

    fun register(server: TrackingServer) {
    }
}
