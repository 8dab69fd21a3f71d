// Tracking-server stand-in: geofence and point-of-interest editing, and the icons' pictures (the lists live in DevicesState).
package trackingserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import trackingserver.TrackingServer.Reply

/** What the server holds for geofence and point-of-interest editing (the lists live in DevicesState). */
class MapObjectsState

object MapObjectsRoutes {

    private val ok = Reply(200, mapOf("status" to 1))
    private fun missing(what: String) = Reply(404, mapOf("status" to 0, "message" to "$what not found."))
    private fun required(vararg names: String) = Reply(422, mapOf("status" to 0, "message" to "The ${names.joinToString()} fields are required."))

    /** The picture of the icon at [path]: a 32 x 32 PNG that holds one disc, in a colour of its own. */
    private fun iconPng(path: String): ByteArray = ByteArrayOutputStream().also {
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB)
        // The picture is drawn here rather than read from a stored image file. Its hue is
        // Math.floorMod of the path's hash by 360, scaled to 0..1, so a hash of -10 gives 350/360,
        // and the same path always gets the same hue.
        image.createGraphics().run { color = Color.getHSBColor(Math.floorMod(path.hashCode(), 360) / 360f, 0.7f, 0.85f); fillOval(0, 0, 32, 32) }
        ImageIO.write(image, "png", it)
    }.toByteArray()

    fun register(server: TrackingServer) {
        fun state() = server.state.devices
        fun geofence(id: String?) = state().geofences.firstOrNull { it["id"].toString() == id }
        fun poi(id: String?) = state().pois.firstOrNull { it["id"] == id }

        fun saveGeofence(geofence: MutableMap<String, Any?>, call: TrackingServer.Call): Reply {
            if (call.param("name").isNullOrEmpty() || call.param("polygon").isNullOrEmpty()) return required("name", "polygon")
            geofence["name"] = call.param("name")
            geofence["polygon_color"] = call.param("polygon_color")
            geofence["type"] = call.param("type")
            geofence["coordinates"] = call.param("polygon")
            if (geofence !in state().geofences) state().geofences.add(geofence)
            return Reply(200, mapOf("status" to 1, "id" to geofence["id"]))
        }

        server.route("GET", "change_active_geofence") { call ->
            val geofence = geofence(call.param("id")) ?: return@route missing("Geofence")
            geofence["active"] = 1 - (geofence["active"] as Int)
            ok
        }

        server.route("POST", "add_geofence") { call ->
            val id = (state().geofences.maxOfOrNull { it["id"] as Int } ?: 0) + 1
            saveGeofence(mutableMapOf("id" to id, "user_id" to 1, "group_id" to null, "active" to 1, "radius" to null, "center" to null,
                "created_at" to "2026-12-10 10:00:00", "updated_at" to "2026-12-10 10:00:00"), call)
        }

        server.route("POST", "edit_geofence") { call ->
            saveGeofence(geofence(call.param("id")) ?: return@route missing("Geofence"), call)
        }

        server.route("GET", "destroy_geofence") { call ->
            if (state().geofences.remove(geofence(call.param("geofence_id")))) ok else missing("Geofence")
        }

        fun savePoi(poi: MutableMap<String, Any?>, call: TrackingServer.Call): Reply {
            if (call.param("name").isNullOrEmpty() || call.param("coordinates").isNullOrEmpty()) return required("name", "coordinates")
            val icon = state().poiIcons.firstOrNull { it["id"] == call.param("map_icon_id") } ?: return missing("Icon")
            poi["name"] = call.param("name")
            poi["description"] = call.param("description").orEmpty()
            poi["map_icon_id"] = icon["id"]
            poi["map_icon"] = icon
            poi["coordinates"] = call.param("coordinates")
            if (poi !in state().pois) state().pois.add(poi)
            return Reply(200, mapOf("status" to 1, "id" to poi["id"]))
        }

        server.route("GET", "change_active_map_icon") { call ->
            val poi = poi(call.param("id")) ?: return@route missing("Point of interest")
            poi["active"] = if (call.param("active") == "true") "1" else "0"
            ok
        }

        server.route("POST", "add_map_icon") { call ->
            val id = ((state().pois.maxOfOrNull { (it["id"] as String).toInt() } ?: 0) + 1).toString()
            savePoi(mutableMapOf("id" to id, "user_id" to "1", "active" to "1",
                "created_at" to "2026-12-10 10:00:00", "updated_at" to "2026-12-10 10:00:00"), call)
        }

        server.route("POST", "edit_map_icon") { call ->
            savePoi(poi(call.param("id")) ?: return@route missing("Point of interest"), call)
        }

        server.route("GET", "destroy_map_icon") { call ->
            if (state().pois.remove(poi(call.param("map_icon_id")))) ok else missing("Point of interest")
        }

        server.route("GET", "get_map_icons") {
            Reply(200, mapOf("status" to 1, "items" to state().poiIcons))
        }

        server.route("GET", "/images/map_icons/{id}.png", open = true) { call ->
            if (state().poiIcons.any { it["id"] == call.pathParams[0] }) Reply(200, iconPng(call.path)) else missing("Icon")
        }

        server.route("GET", "/images/device_icons/{name}.png", open = true) { call ->
            if (server.state.deviceEdit.icons.any { "/" + it.path == call.path }) Reply(200, iconPng(call.path)) else missing("Icon")
        }
    }
}
