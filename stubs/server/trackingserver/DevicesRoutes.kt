// Tracking-server stand-in: the devices with their groups, positions, tails, sensors and services,
// the events, the geofences and points of interest shown on the map (main screen, device list,
// groups, events drawer).
package trackingserver

import trackingserver.TrackingServer.Reply

/** What the server holds for the devices, their events and the map objects. */
class DevicesState {

    class Device(
        val id: Int,
        var name: String,
        var groupId: Int,
        var lat: Double,
        var lng: Double,
        var speed: Double,
        var online: String,
        var active: Int = 1,
        val imei: String = "35000000000000$id",
        val sensors: List<Map<String, Any>> = emptyList(),
        val services: List<Map<String, Any>> = emptyList(),
        val driver: String? = null,
        val tail: MutableList<Pair<Double, Double>> = mutableListOf(),
        var timestamp: Long = 1_765_360_800L,
        var iconId: Int = 1,
        var iconType: String = "arrow"
    )

    class Group(val id: Int, var title: String)

    val groups = mutableListOf(Group(0, "Ungrouped"), Group(1, "Trucks"), Group(2, "Vans"))

    val devices = mutableListOf(
        Device(
            1, "Truck 1", 1, 54.6872, 25.2797, 42.0, "online",
            sensors = listOf(mapOf("id" to 1, "type" to "fuel_tank", "name" to "Fuel", "show_in_popup" to 1, "value" to "54 l")),
            services = listOf(mapOf("id" to 1, "name" to "Oil change", "value" to "1200 km left", "expiring" to false)),
            driver = "John Driver",
            tail = mutableListOf(54.6801 to 25.2701, 54.6840 to 25.2752)
        ),
        Device(2, "Truck 2", 1, 54.7010, 25.3005, 0.0, "ack"),
        Device(3, "Van 1", 2, 54.6505, 25.2510, 0.0, "offline")
    )

    val events = (1..25).map { n ->
        val device = devices[n % devices.size]
        mapOf(
            "id" to n, "user_id" to 1, "device_id" to device.id, "position_id" to n, "alert_id" to 1,
            "type" to "overspeed", "message" to "Overspeed", "address" to "Gedimino pr. $n, Vilnius",
            "altitude" to 120.0, "latitude" to device.lat, "longitude" to device.lng, "speed" to 60.0 + n,
            "time" to "2026-12-10 %02d:%02d:00".format(8 + n / 10, n % 60), "device_name" to device.name,
            "geofence_name" to null, "name" to "Overspeed", "detail" to null
        )
    }.reversed()

    val geofences = mutableListOf(
        mutableMapOf<String, Any?>(
            "id" to 1, "user_id" to 1, "group_id" to null, "active" to 1, "name" to "Depot", "type" to "polygon",
            "polygon_color" to "#d000df", "radius" to null, "center" to null,
            "coordinates" to """[{"lat":54.68,"lng":25.27},{"lat":54.69,"lng":25.27},{"lat":54.69,"lng":25.29}]""",
            "created_at" to "2026-12-01 10:00:00", "updated_at" to "2026-12-01 10:00:00"
        )
    )

    val poiIcons = listOf(
        mapOf("id" to "1", "path" to "images/map_icons/1.png", "width" to 32, "height" to 32, "url" to "http://127.0.0.1:${TrackingServer.PORT}/images/map_icons/1.png"),
        mapOf("id" to "2", "path" to "images/map_icons/2.png", "width" to 32, "height" to 32, "url" to "http://127.0.0.1:${TrackingServer.PORT}/images/map_icons/2.png")
    )

    val pois = mutableListOf(
        mutableMapOf<String, Any?>(
            "id" to "1", "user_id" to "1", "map_icon_id" to "1", "active" to "1", "name" to "Warehouse",
            "description" to "Main warehouse", "coordinates" to """{"lat":54.6900,"lng":25.2800}""",
            "created_at" to "2026-12-01 10:00:00", "updated_at" to "2026-12-01 10:00:00", "map_icon" to poiIcons[0]
        )
    )

    fun device(id: Int) = devices.first { it.id == id }

    /** Moves a device, as a new position reported by its tracker would. */
    fun move(id: Int, lat: Double, lng: Double) {
        val device = device(id)
        device.tail.add(device.lat to device.lng)
        device.lat = lat
        device.lng = lng
        device.timestamp += 60
    }
}

object DevicesRoutes {

    private fun deviceData(device: DevicesState.Device) = mapOf(
        "id" to device.id, "user_id" to 1, "current_driver_id" to null, "timezone_id" to null, "icon_id" to device.iconId,
        "icon_type" to device.iconType, "icon" to mapOf("id" to device.iconId, "by_status" to "0", "height" to 32, "width" to 32, "order" to 1,
            "path" to "images/device_icons/${device.iconId}.png", "type" to device.iconType, "user_id" to null),
        "active" to device.active, "name" to device.name, "imei" to device.imei, "fuel_measurement_id" to 1,
        "fuel_quantity" to "0", "fuel_price" to "0", "sim_number" to "", "device_model" to "", "plate_number" to "",
        "vin" to "", "registration_number" to "", "object_owner" to "", "expiration_date" to null,
        "tail_color" to "#33cc33", "tail_length" to 5, "min_moving_speed" to 6, "min_fuel_fillings" to 10,
        "min_fuel_thefts" to 5, "group_id" to device.groupId
    )

    private fun common(device: DevicesState.Device) = mapOf(
        "id" to device.id, "name" to device.name, "online" to device.online, "time" to "2026-12-10 10:00:00",
        "timestamp" to device.timestamp, "lat" to device.lat, "lng" to device.lng, "course" to 90, "speed" to device.speed,
        "altitude" to 120, "icon_color" to if (device.online == "online") "green" else "red",
        "icon_colors" to mapOf("engine" to "yellow", "moving" to "green", "offline" to "red", "stopped" to "yellow"),
        "power" to "-", "address" to "-", "protocol" to "osmand",
        "driver_data" to device.driver?.let { mapOf("id" to 1, "name" to it) },
        "distance_unit_hour" to "kph", "unit_of_distance" to "km", "unit_of_altitude" to "mt", "unit_of_capacity" to "lt",
        "stop_duration" to "0s", "moved_timestamp" to device.timestamp, "engine_status" to null,
        "device_data" to deviceData(device)
    )

    private fun tail(device: DevicesState.Device) = device.tail.map { mapOf("lat" to it.first.toString(), "lng" to it.second.toString()) }

    fun register(server: TrackingServer) {
        fun state() = server.state.devices

        server.route("GET", "get_devices") {
            Reply(200, state().groups.map { group ->
                mapOf("id" to group.id, "title" to group.title, "items" to state().devices.filter { it.groupId == group.id }.map {
                    common(it) + mapOf("sensors" to it.sensors, "tail" to tail(it))
                })
            }.filter { (it["items"] as List<*>).isNotEmpty() })
        }

        server.route("GET", "get_devices_latest") {
            val gson = com.google.gson.Gson()
            Reply(200, mapOf("items" to state().devices.map {
                common(it) + mapOf("alarm" to 0, "acktimestamp" to it.timestamp, "icon_type" to "arrow", "icon" to null,
                    "driver" to it.driver, "sensors" to gson.toJson(it.sensors), "services" to gson.toJson(it.services),
                    "tail" to gson.toJson(tail(it)), "detect_engine" to "gps", "engine_hours" to "0", "total_distance" to 0.0)
            }, "events" to emptyList<String>(), "time" to state().devices.maxOf { it.timestamp }, "version" to "3"))
        }

        // Instead of looking up a real address for the point, this route only echoes the lat and
        // lon parameters back in a fixed sentence.
        server.route("GET", "geo_address", open = true) { call ->
            Reply(200, "Address at ${call.param("lat")}, ${call.param("lon")}")
        }

        server.route("POST", "change_active_device") { call ->
            state().device(call.param("id")!!.toInt()).active = call.param("active")!!.toInt()
            Reply(200, mapOf("status" to 1))
        }

        fun saveGroup(id: Int, call: TrackingServer.Call): Reply {
            val group = state().groups.firstOrNull { it.id == id } ?: DevicesState.Group(id, "").also { state().groups.add(it) }
            group.title = call.param("title").orEmpty()
            val members = call.params("devices[]").map { it.toInt() }
            state().devices.forEach {
                if (it.id in members) it.groupId = id else if (it.groupId == id) it.groupId = 0
            }
            return Reply(200, mapOf("status" to 1, "id" to id))
        }

        server.route("POST", "devices_groups/store") { call -> saveGroup(state().groups.maxOf { it.id } + 1, call) }

        server.route("POST", "devices_groups/update/{group}") { call -> saveGroup(call.pathParams[0].toInt(), call) }

        server.route("GET", "get_events") { call ->
            val perPage = 10
            val events = state().events.filter { event ->
                call.param("device_id")?.let { event["device_id"] == it.toInt() } ?: true
            }
            // The app counts pages from 0 (its first call and its refresh ask for page 0).
            val page = call.param("page")?.toInt() ?: 0
            Reply(200, mapOf("status" to 1, "items" to mapOf(
                "current_page" to page, "last_page" to maxOf(1, (events.size + perPage - 1) / perPage),
                "per_page" to perPage, "total" to events.size,
                "data" to events.drop(page * perPage).take(perPage)
            )))
        }

        server.route("GET", "get_geofences") {
            Reply(200, mapOf("status" to 1, "items" to mapOf("geofences" to state().geofences)))
        }

        server.route("GET", "get_user_map_icons") {
            Reply(200, mapOf("status" to 1, "items" to mapOf("mapIcons" to state().pois)))
        }
    }
}
