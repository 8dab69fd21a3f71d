// Tracking-server stand-in: the add/edit device form data (add_device_data, add_device, edit_device).
package trackingserver

import trackingserver.TrackingServer.Reply

/** What the server holds for the add/edit device form data (add_device_data, add_device, edit_device). */
class DeviceEditState {

    class Icon(val id: Int, val type: String, val path: String)

    val icons = listOf(
        Icon(1, "arrow", "images/device_icons/arrow.png"),
        Icon(2, "icon", "images/device_icons/car.png"),
        Icon(3, "icon", "images/device_icons/truck.png"),
        Icon(4, "rotating", "images/device_icons/rotating_car.png")
    )

    val timezones = listOf(1 to "UTC +00:00", 2 to "UTC +02:00", 3 to "UTC -05:00")

    val fuelMeasurements = listOf(1 to "l/100km", 2 to "MPG")
}

object DeviceEditRoutes {

    fun register(server: TrackingServer) {
        fun state() = server.state.deviceEdit
        fun devices() = server.state.devices

        server.route("GET", "add_device_data") {
            fun icons(type: String) = state().icons.filter { it.type == type }.map {
                mapOf("id" to it.id, "by_status" to "0", "height" to 32, "width" to 32, "order" to it.id,
                    "path" to it.path, "type" to it.type, "user_id" to null)
            }
            Reply(200, mapOf(
                "status" to 1,
                "device_groups" to devices().groups.map { mapOf("id" to it.id, "title" to it.title) },
                "device_fuel_measurements" to state().fuelMeasurements.map { mapOf("id" to it.first, "title" to it.second) },
                "device_icons_grouped" to mapOf("icon" to icons("icon"), "rotating" to icons("rotating")),
                "device_icon_colors" to mapOf("black" to "Black", "blue" to "Blue", "green" to "Green",
                    "orange" to "Orange", "red" to "Red", "yellow" to "Yellow"),
                "icons_type" to mapOf("arrow" to "Arrow", "icon" to "Icon", "rotating" to "Rotating"),
                "timezone_id" to null,
                "timezones" to state().timezones.map { mapOf("id" to it.first, "title" to it.second, "value" to it.second) }
            ))
        }

        fun save(device: DevicesState.Device?, call: TrackingServer.Call): Reply {
            val name = call.param("name").orEmpty()
            val imei = call.param("imei").orEmpty()
            val errors = mapOf(
                "name" to "The name field is required.".takeIf { name.isBlank() },
                "imei" to "The imei has already been taken.".takeIf { devices().devices.any { it.imei == imei && it !== device } }
            ).filterValues { it != null }
            if (errors.isNotEmpty()) return Reply(422, mapOf("status" to 0, "message" to errors.values.first(), "errors" to errors))
            val saved = device ?: DevicesState.Device(devices().devices.maxOf { it.id } + 1, name, 0, 54.6872, 25.2797, 0.0,
                "offline", imei = imei).also { devices().devices.add(it) }
            saved.name = name
            saved.groupId = call.param("group_id")?.toInt() ?: saved.groupId
            saved.iconId = call.param("icon_id")?.toInt() ?: saved.iconId
            saved.iconType = call.param("device_icons_type") ?: saved.iconType
            return Reply(200, mapOf("status" to 1, "id" to saved.id))
        }

        server.route("POST", "add_device") { call -> save(null, call) }

        server.route("POST", "edit_device") { call ->
            val device = devices().devices.firstOrNull { it.id == call.param("device_id")?.toInt() }
                ?: return@route Reply(404, mapOf("status" to 0, "message" to "Device not found."))
            save(device, call)
        }
    }
}
