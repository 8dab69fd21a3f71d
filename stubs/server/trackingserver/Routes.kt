// The paths the tracking-server stand-in answers, grouped as the app's screens use them.
package trackingserver

import trackingserver.TrackingServer.Reply

object Routes {

    fun register(server: TrackingServer) {
        DevicesRoutes.register(server)
        DeviceEditRoutes.register(server)
        HistoryRoutes.register(server)
        ServicesRoutes.register(server)
        SetupRoutes.register(server)
        AlertsRoutes.register(server)
        MapObjectsRoutes.register(server)
        CommandsRoutes.register(server)
        TasksRoutes.register(server)

        server.route("POST", "login", open = true) { call ->
            if (call.param("email") == server.state.user.email && call.param("password") == server.state.user.password) {
                // Every permission is granted in full here, whatever the account; a live server
                // sends the account's own set.
                Reply(200, mapOf("status" to 1, "user_api_hash" to server.state.user.apiHash, "permissions" to allPermissions()))
            } else {
                Reply(401, mapOf("status" to 0, "message" to "Wrong e-mail or password."))
            }
        }

        server.route("POST", "fcm_token") { call ->
            server.state.fcmTokens[call.param("token").orEmpty()] = call.param("project_id").orEmpty()
            Reply(200, mapOf("status" to 1))
        }
    }

    private fun allPermissions(): Map<String, Any> {
        val all = mapOf("view" to true, "edit" to true, "remove" to true)
        return listOf(
            "devices", "alerts", "geofences", "routes", "poi", "reports", "sms_gateway", "send_command", "history",
            "maintenance", "camera", "device_camera", "tasks", "chat", "device.imei", "device.sim_number",
            "device.forward", "device.protocol", "device.activation_date", "device.expiration_date",
            "device.sim_activation_date", "device.sim_expiration_date", "sharing", "checklist_template", "checklist",
            "checklist_activity", "checklist_qr_code"
        ).associateWith { all }
    }
}
