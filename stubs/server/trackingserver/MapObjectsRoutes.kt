// Tracking-server stand-in: geofence and point-of-interest editing (the lists live in DevicesState).
package trackingserver

/** What the server holds for geofence and point-of-interest editing (the lists live in DevicesState). */
class MapObjectsState

object MapObjectsRoutes {

    fun register(server: TrackingServer) {
    }
}
