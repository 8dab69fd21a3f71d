// State of the tracking-server stand-in: seeded with one user and a few devices; what the app
// posts changes it.
package trackingserver

class ServerState {

    class User(val email: String, val password: String, val apiHash: String)

    val user = User("demo@example.com", "demo-password", "seed-user-api-hash")

    /** Push tokens the app has sent, with their project ids. */
    val fcmTokens = mutableMapOf<String, String>()

    val devices = DevicesState()
    val deviceEdit = DeviceEditState()
    val history = HistoryState()
    val services = ServicesState()
    val setup = SetupState()
    val alerts = AlertsState()
    val mapObjects = MapObjectsState()
    val commands = CommandsState()
    val tasks = TasksState()
}
