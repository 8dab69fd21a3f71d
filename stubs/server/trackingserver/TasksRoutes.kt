// Tracking-server stand-in: tasks with their statuses and priorities.
package trackingserver

/** What the server holds for tasks with their statuses and priorities. */
class TasksState

object TasksRoutes {

    fun register(server: TrackingServer) {
    }
}
