// Tracking-server stand-in: alerts.
package trackingserver

import com.google.gson.Gson
import trackingserver.TrackingServer.Reply

/** What the server holds for alerts. */
class AlertsState {

    class Alert(
        val id: Int, val name: String, val type: String, val devices: List<Int>, val zones: List<Int>,
        val notifications: Map<String, String>, var active: Int = 1
    )

    val alerts = mutableListOf(Alert(1, "Overspeed 90", "overspeed", listOf(1), emptyList(), mapOf("push" to "true")))

    val types = listOf(
        mapOf("type" to "sos", "title" to "SOS", "attributes" to null),
        mapOf("type" to "overspeed", "title" to "Overspeed", "attributes" to listOf(
            mapOf("name" to "overspeed", "title" to "Speed limit", "type" to "integer", "html_name" to "overspeed", "default" to "90")
        ))
    )

    val notifications = listOf(
        mapOf("name" to "push", "title" to "Push notification", "active" to true, "input" to null, "input_type" to null),
        mapOf("name" to "email", "title" to "E-mail notification", "active" to false, "input" to "", "input_type" to "text")
    )
}

object AlertsRoutes {

    private fun alertData(alert: AlertsState.Alert) = mapOf(
        "id" to alert.id, "user_id" to 1, "active" to alert.active, "name" to alert.name, "type" to alert.type,
        "devices" to alert.devices, "geofences" to alert.zones, "drivers" to emptyList<Int>(), "events_custom" to emptyList<Int>(),
        "zone" to 0, "schedule" to false, "schedules" to null, "command" to mapOf("active" to "0", "type" to null),
        "notifications" to listOf("email", "push", "sharing_email", "sms", "sound", "webhook").associateWith {
            mapOf("active" to (alert.notifications["$it.active"] ?: "false"), "input" to alert.notifications["$it.input"].orEmpty())
        },
        "created_at" to "2026-12-01 10:00:00", "updated_at" to "2026-12-01 10:00:00"
    )

    fun register(server: TrackingServer) {
        fun state() = server.state.alerts

        server.route("GET", "get_alerts") {
            Reply(200, mapOf("status" to 1, "items" to mapOf("alerts" to state().alerts.map { alertData(it) })))
        }

        server.route("GET", "add_alert_data") {
            val devices = server.state.devices
            Reply(200, mapOf(
                "status" to 1, "types" to state().types, "notifications" to state().notifications, "schedules" to emptyList<Any>(),
                "devices" to devices.devices.map { mapOf("id" to it.id, "title" to it.name, "value" to it.id.toString()) },
                "geofences" to devices.geofences.map { mapOf("id" to it["id"], "title" to it["name"], "value" to it["id"].toString()) },
                "alert_zones" to listOf(mapOf("id" to 1, "title" to "Zone in", "value" to "1"), mapOf("id" to 2, "title" to "Zone out", "value" to "2"))
            ))
        }

        server.route("POST", "add_alert") { call ->
            @Suppress("UNCHECKED_CAST")
            val json = if (call.param("name") == null) Gson().fromJson(call.body, Map::class.java) as Map<String, Any?> else emptyMap()
            fun field(name: String) = call.param(name) ?: json[name]?.toString()
            val name = field("name")
            val type = field("type")
            val devices = call.params("devices[]").ifEmpty { (json["devices"] as? List<*>).orEmpty().map { it.toString() } }
            if (name.isNullOrEmpty() || type.isNullOrEmpty() || devices.isEmpty())
                return@route Reply(422, mapOf("status" to 0, "message" to "The name, type and devices fields are required."))
            val notifications = (call.paramsStartingWith("notifications[") + json.filterKeys { it.startsWith("notifications[") }
                .mapValues { it.value.toString() }).mapKeys { it.key.removePrefix("notifications[").replace("][", ".").removeSuffix("]") }
            val id = (state().alerts.maxOfOrNull { it.id } ?: 0) + 1
            state().alerts.add(AlertsState.Alert(id, name, type, devices.map { it.toDouble().toInt() },
                call.params("zones[]").map { it.toInt() }, notifications))
            Reply(200, mapOf("status" to 1, "id" to id))
        }

        server.route("GET", "change_active_alert") { call ->
            val alert = state().alerts.firstOrNull { it.id == call.param("id")?.toInt() }
                ?: return@route Reply(404, mapOf("status" to 0, "message" to "Alert not found."))
            alert.active = call.param("active")!!.toInt()
            Reply(200, mapOf("status" to 1))
        }

        server.route("GET", "destroy_alert") { call ->
            if (!state().alerts.removeIf { it.id == call.param("alert_id")?.toInt() })
                return@route Reply(404, mapOf("status" to 0, "message" to "Alert not found."))
            Reply(200, mapOf("status" to 1))
        }
    }
}
