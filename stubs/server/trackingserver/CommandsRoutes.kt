// Tracking-server stand-in: GPRS and SMS commands (SMS templates are the setup's, in SetupRoutes).
package trackingserver

import trackingserver.TrackingServer.Reply

/** What the server holds for GPRS and SMS commands. */
class CommandsState {

    class Attribute(val name: String, val title: String, val type: String, val default: String = "", val options: List<Pair<String, String>> = emptyList())

    class CommandType(val type: String, val title: String, val attributes: List<Attribute> = emptyList())

    /** The command types each device's protocol accepts. */
    val deviceCommands = mutableMapOf(
        1 to listOf(
            CommandType("engineStop", "Engine stop"),
            CommandType("custom", "Custom command", listOf(Attribute("data", "Command", "string"))),
            CommandType("setTimezone", "Set timezone", listOf(Attribute("timezone", "Timezone", "select", options = listOf("0" to "UTC", "2" to "UTC+2"))))
        ),
        2 to listOf(CommandType("positionSingle", "Single position"), CommandType("custom", "Custom command", listOf(Attribute("data", "Command", "string")))),
        3 to listOf(CommandType("positionSingle", "Single position"))
    )

    /** Each GPRS command sent: the device, the type and its parameters. */
    val sentCommands = mutableListOf<Map<String, Any>>()

    /** Each SMS sent: the message and the devices. */
    val sentSms = mutableListOf<Pair<String, List<Int>>>()
}

object CommandsRoutes {

    fun register(server: TrackingServer) {
        fun state() = server.state.commands
        fun devices() = server.state.devices.devices

        server.route("GET", "send_command_data") {
            Reply(200, mapOf(
                "status" to 1,
                "devices_gprs" to devices().filter { state().deviceCommands.containsKey(it.id) }.map { mapOf("id" to it.id.toString(), "value" to it.name) },
                "devices_sms" to devices().map { mapOf("id" to it.id.toString(), "value" to it.name) }
            ))
        }

        server.route("GET", "get_device_commands") { call ->
            val types = call.param("device_id")?.toIntOrNull()?.let { state().deviceCommands[it] }
                ?: return@route Reply(404, mapOf("status" to 0, "message" to "Device not found"))
            Reply(200, types.map { command ->
                mapOf("type" to command.type, "title" to command.title, "attributes" to command.attributes.map {
                    mapOf("name" to it.name, "title" to it.title, "type" to it.type, "default" to it.default, "description" to "",
                        "options" to it.options.map { (id, title) -> mapOf("id" to id, "title" to title) })
                })
            })
        }

        server.route("POST", "send_gprs_command") { call ->
            val deviceId = call.param("device_id")?.toIntOrNull()
            val command = state().deviceCommands[deviceId]?.firstOrNull { it.type == call.param("type") }
                ?: return@route Reply(422, mapOf("status" to 0, "message" to "The command is not available for this device."))
            val parameters = command.attributes.associate { it.name to call.param(it.name).orEmpty() }
            if (parameters.values.any { it.isEmpty() }) return@route Reply(200, mapOf("status" to 0, "error" to listOf("Fill in every parameter.")))
            state().sentCommands.add(mapOf("device_id" to deviceId!!, "type" to command.type) + parameters)
            Reply(200, mapOf("status" to 1))
        }

        server.route("POST", "send_sms_command") { call ->
            val message = call.param("message").orEmpty()
            val ids = call.params("devices[]").mapNotNull { it.toIntOrNull() }
            if (message.isEmpty() || ids.isEmpty() || ids.any { id -> devices().none { it.id == id } }) {
                return@route Reply(422, mapOf("status" to 0, "message" to "Message and devices are required."))
            }
            state().sentSms.add(message to ids)
            Reply(200, mapOf("status" to 1))
        }
    }
}
