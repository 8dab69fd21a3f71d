// Tracking-server stand-in: device history (get_history, get_history_messages).
package trackingserver

/** What the server holds for device history (get_history, get_history_messages). */
class HistoryState

object HistoryRoutes {

    fun register(server: TrackingServer) {
    }
}
