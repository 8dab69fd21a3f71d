// Tracking-server stand-in: device history (get_history, get_history_messages).
package trackingserver

import trackingserver.TrackingServer.Call
import trackingserver.TrackingServer.Reply

/** What the server holds for device history (get_history, get_history_messages). */
class HistoryState {

    /** One position a tracker reported, with the value of its fuel sensor. */
    class Position(val id: Int, val deviceId: Int, val time: String, val lat: Double, val lng: Double, val speed: Double, val fuel: Double)

    /** Truck 1 on 10 December 2025: parked, a drive, then parked again. */
    val positions = listOf(
        Position(1, 1, "2025-12-10 08:00:00", 54.6801, 25.2701, 0.0, 60.0),
        Position(2, 1, "2025-12-10 08:10:00", 54.6801, 25.2701, 0.0, 60.0),
        Position(3, 1, "2025-12-10 08:20:00", 54.6820, 25.2730, 40.0, 59.0),
        Position(4, 1, "2025-12-10 08:30:00", 54.6840, 25.2752, 55.0, 57.5),
        Position(5, 1, "2025-12-10 08:40:00", 54.6872, 25.2797, 0.0, 56.0),
        Position(6, 1, "2025-12-10 08:50:00", 54.6872, 25.2797, 0.0, 56.0)
    )

    val sensors = listOf(mapOf("id" to "1", "name" to "Fuel", "sufix" to "l"))

    /** The positions of the asked device within the asked period, oldest first. */
    fun inPeriod(call: Call): List<Position> {
        val from = "${call.param("from_date")} ${call.param("from_time")}"
        val to = "${call.param("to_date")} ${call.param("to_time")}:59"
        return positions.filter { it.deviceId == call.param("device_id")?.toIntOrNull() && it.time in from..to }
    }
}

object HistoryRoutes {

    private const val DRIVE = 1
    private const val STOP = 2

    private fun point(p: HistoryState.Position) = mapOf(
        "id" to p.id.toString(), "device_id" to p.deviceId.toString(), "latitude" to p.lat.toString(), "longitude" to p.lng.toString(),
        "lat" to p.lat.toString(), "lng" to p.lng.toString(), "speed" to p.speed, "course" to "90", "time" to p.time,
        "raw_time" to p.time, "other_arr" to listOf("sat: 9"), "sensors_data" to listOf(mapOf("id" to "1", "value" to p.fuel))
    )

    /** Splits the positions into stops and drives, as the route timeline shows them. */
    private fun items(points: List<HistoryState.Position>): List<Map<String, Any>> {
        val runs = mutableListOf<MutableList<HistoryState.Position>>()
        points.forEach { p ->
            if (runs.isEmpty() || (runs.last().last().speed > 0) != (p.speed > 0)) runs.add(mutableListOf(p)) else runs.last().add(p)
        }
        // Each run's duration is its number of positions times 10 minutes, not the span between
        // its first and last times, so durations are right only while positions are ten minutes
        // apart, as they are in HistoryState.positions.
        return runs.map { run ->
            mapOf(
                "status" to if (run.first().speed > 0) DRIVE else STOP, "show" to run.first().time, "raw_time" to run.first().time,
                "time" to "${run.size * 10}min", "top_speed" to run.maxOf { it.speed }, "average_speed" to run.sumOf { it.speed } / run.size,
                "items" to run.map { point(it) }
            )
        }
    }

    fun register(server: TrackingServer) {
        fun state() = server.state.history

        server.route("GET", "get_history") { call ->
            val points = state().inPeriod(call)
            val items = items(points)
            // distance_sum counts one km per position in the period rather than measuring distance
            // between coordinates; for example, the six positions of Truck 1 give "6 km".
            Reply(200, mapOf(
                "status" to 1, "items" to items,
                "distance_sum" to "${points.size} km", "top_speed" to "${points.maxOfOrNull { it.speed } ?: 0.0} kph",
                "move_duration" to "${items.filter { it["status"] == DRIVE }.size * 10}min",
                "stop_duration" to "${items.filter { it["status"] == STOP }.size * 10}min",
                "fuel_consumption" to "${(points.firstOrNull()?.fuel ?: 0.0) - (points.lastOrNull()?.fuel ?: 0.0)} l",
                "device" to mapOf("id" to call.param("device_id"), "name" to server.state.devices.devices.firstOrNull { it.id.toString() == call.param("device_id") }?.name),
                "sensors" to if (points.isEmpty()) emptyList() else state().sensors,
                "item_class" to listOf(mapOf("id" to DRIVE, "value" to "drive", "title" to "drive"), mapOf("id" to STOP, "value" to "stop", "title" to "stop")),
                "images" to emptyList<Any>()
            ))
        }

        server.route("GET", "get_history_messages") { call ->
            val points = state().inPeriod(call).reversed()
            val limit = call.param("limit")?.toIntOrNull() ?: 200
            val page = call.param("page")?.toIntOrNull() ?: 1
            val data = points.drop((page - 1) * limit).take(limit).map { p ->
                mapOf("id" to p.id, "device_id" to p.deviceId, "latitude" to p.lat, "longitude" to p.lng, "speed" to p.speed,
                    "course" to 90.0, "time" to p.time, "protocol" to "gt06", "valid" to 1, "other_arr" to listOf("sat: 9"))
            }
            Reply(200, mapOf("status" to 1, "messages" to mapOf(
                "total" to points.size, "per_page" to limit.toString(), "current_page" to page,
                "last_page" to maxOf(1, (points.size + limit - 1) / limit), "data" to data
            )))
        }
    }
}
