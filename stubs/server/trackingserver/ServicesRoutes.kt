// Tracking-server stand-in: device services, checklists and checklist templates.
package trackingserver

import trackingserver.TrackingServer.Reply

/** What the server holds for device services, checklists and checklist templates. */
class ServicesState {

    private var lastId = 100

    fun nextId() = ++lastId

    val services = mutableListOf(
        mutableMapOf<String, Any?>(
            "id" to 1, "user_id" to 1, "device_id" to 1, "name" to "Oil change", "expiration_by" to "odometer",
            "interval" to 10000, "last_service" to "20000", "trigger_event_left" to 1200, "renew_after_expiration" to false,
            "expires" to "30000", "expires_date" to null, "remind" to 0, "remind_date" to null, "event_sent" to false,
            "expired" to false, "email" to "fleet@example.com", "mobile_phone" to "", "description" to "Engine oil"
        )
    )

    /** Templates, each with its rows (`id`, `template_id`, `activity`). */
    val templates = mutableListOf(
        mutableMapOf<String, Any?>(
            "id" to 1, "name" to "Daily check", "type" to 1,
            "rows" to mutableListOf(mapOf("id" to 1, "template_id" to 1, "activity" to "Check tyres"))
        )
    )

    /** Checklists made from templates, with their rows and the rows' images. */
    val checklists = mutableListOf<MutableMap<String, Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun rows(checklist: Map<String, Any?>) = checklist["rows"] as MutableList<MutableMap<String, Any?>>

    fun row(id: Int) = checklists.flatMap { rows(it) }.firstOrNull { it["id"] == id }

    @Suppress("UNCHECKED_CAST")
    fun images(row: Map<String, Any?>) = row["images"] as MutableList<Map<String, Any?>>
}

object ServicesRoutes {

    private val ok = Reply(200, mapOf("status" to 1))
    private val missing = Reply(404, mapOf("status" to 0, "message" to "Not found"))

    private fun page(items: List<Any?>) = mapOf(
        "status" to 1, "data" to items,
        "pagination" to mapOf("total" to items.size, "per_page" to 50, "current_page" to 1, "last_page" to 1)
    )

    private val serviceFields = listOf(
        "name", "expiration_by", "interval", "last_service", "trigger_event_left", "renew_after_expiration", "email", "description"
    )

    private fun number(value: String?) = value?.trim()?.toIntOrNull() ?: 0

    /** Copies the service fields of [call] into [service]. */
    private fun fill(service: MutableMap<String, Any?>, call: TrackingServer.Call) {
        serviceFields.forEach { key ->
            val value = call.param(key) ?: return@forEach
            service[key] = when (key) {
                "interval", "trigger_event_left" -> number(value)
                "renew_after_expiration" -> value == "1" || value == "true"
                else -> value
            }
        }
    }

    fun register(server: TrackingServer) {
        fun state() = server.state.services

        // Templates (registered before checklists/{service_id}, which would match their path).
        server.route("GET", "checklists/templates") { Reply(200, page(state().templates)) }

        server.route("POST", "checklists/templates") { call ->
            val name = call.param("name").orEmpty()
            if (name.isBlank()) return@route Reply(422, mapOf("status" to 0, "message" to "The name field is required."))
            val id = state().nextId()
            state().templates.add(mutableMapOf(
                "id" to id, "name" to name, "type" to number(call.param("type")),
                "rows" to call.params("rows[new][]").filter { it.isNotBlank() }
                    .map { mapOf("id" to state().nextId(), "template_id" to id, "activity" to it) }.toMutableList()
            ))
            Reply(200, mapOf("status" to 1, "id" to id))
        }

        server.route("PATCH", "checklists/templates/{template_id}") { call ->
            val template = state().templates.firstOrNull { it["id"] == number(call.pathParams[0]) } ?: return@route missing
            @Suppress("UNCHECKED_CAST")
            val rows = template["rows"] as MutableList<Map<String, Any?>>
            val kept = call.paramsStartingWith("rows[").filterKeys { it != "rows[new][]" }
                .mapKeys { number(it.key.removePrefix("rows[").removeSuffix("]")) }
            rows.replaceAll { row -> kept[row["id"]]?.let { row + ("activity" to it) } ?: row }
            call.params("rows[new][]").filter { it.isNotBlank() }
                .forEach { rows.add(mapOf("id" to state().nextId(), "template_id" to template["id"], "activity" to it)) }
            call.param("name")?.let { template["name"] = it }
            call.param("type")?.let { template["type"] = number(it) }
            ok
        }

        server.route("DELETE", "checklists/templates") { call ->
            if (state().templates.removeIf { it["id"] == number(call.param("id")) }) ok else missing
        }

        // Services of a device.
        server.route("GET", "services/{device_id}") { call ->
            Reply(200, page(state().services.filter { it["device_id"] == number(call.pathParams[0]) }))
        }

        server.route("GET", "services/{device_id}/create_data") { call ->
            Reply(200, mapOf(
                "device_id" to call.pathParams[0], "odometer_value" to "31500 km", "engine_hours_value" to "820 h",
                "expiration_by" to mapOf("odometer" to "Odometer", "engine_hours" to "Engine hours", "days" to "Days")
            ))
        }

        server.route("POST", "services/{device_id}") { call ->
            if (call.param("name").isNullOrBlank()) return@route Reply(422, mapOf("status" to 0, "message" to "The name field is required."))
            val id = state().nextId()
            state().services.add(mutableMapOf<String, Any?>("id" to id, "user_id" to 1, "device_id" to number(call.pathParams[0]))
                .also { fill(it, call) })
            Reply(200, mapOf("status" to 1, "id" to id))
        }

        server.route("PATCH", "service/{service_id}") { call ->
            val service = state().services.firstOrNull { it["id"] == number(call.pathParams[0]) } ?: return@route missing
            fill(service, call)
            ok
        }

        server.route("DELETE", "service/{service_id}") { call ->
            val id = number(call.pathParams[0])
            state().checklists.removeIf { it["service_id"] == id }
            if (state().services.removeIf { it["id"] == id }) ok else missing
        }

        // Checklists of a service.
        server.route("GET", "checklists/{service_id}") { call ->
            Reply(200, page(state().checklists.filter { it["service_id"] == number(call.pathParams[0]) }))
        }

        server.route("POST", "checklists/{service_id}") { call ->
            val serviceId = number(call.pathParams[0])
            val template = state().templates.firstOrNull { it["id"] == number(call.param("template_id")) }
            if (template == null || state().services.none { it["id"] == serviceId }) return@route missing
            val id = state().nextId()
            @Suppress("UNCHECKED_CAST")
            val rows = (template["rows"] as List<Map<String, Any?>>).map {
                mutableMapOf<String, Any?>(
                    "id" to state().nextId(), "checklist_id" to id, "template_row_id" to it["id"], "activity" to it["activity"],
                    "completed" to false, "images" to mutableListOf<Map<String, Any?>>(), "completed_at" to null
                )
            }.toMutableList()
            state().checklists.add(mutableMapOf(
                "id" to id, "template_id" to template["id"], "service_id" to serviceId, "name" to template["name"],
                "type" to template["type"], "rows" to rows, "signature" to null, "completed_at" to null
            ))
            Reply(200, mapOf("status" to 1, "id" to id))
        }

        server.route("DELETE", "checklists") { call ->
            if (state().checklists.removeIf { it["id"] == number(call.param("id")) }) ok else missing
        }

        server.route("PATCH", "checklist/{checklist_id}/sign") { call ->
            val checklist = state().checklists.firstOrNull { it["id"] == number(call.pathParams[0]) } ?: return@route missing
            checklist["signature"] = call.param("signature")
            // The completion time is fixed, where a live server records the moment of signing.
            checklist["completed_at"] = "2026-12-10 12:00:00"
            ok
        }

        // Checklist rows and their photos.
        server.route("PATCH", "checklist_row/{row_id}/status") { call ->
            val row = state().row(number(call.pathParams[0])) ?: return@route missing
            row["completed"] = call.param("completed") == "1"
            // The completion time is fixed, where a live server records the time of the change.
            row["completed_at"] = if (row["completed"] == true) "2026-12-10 12:00:00" else null
            ok
        }

        server.route("POST", "checklist_row/{row_id}/file") { call ->
            val row = state().row(number(call.pathParams[0])) ?: return@route missing
            // Only the data-URL prefix is checked, and the file's content is not kept; a live
            // server stores the uploaded image.
            if (call.param("file")?.startsWith("data:image/") != true) return@route Reply(422, mapOf("status" to 0, "message" to "The file must be an image."))
            val id = state().nextId()
            val image = mapOf(
                "id" to id, "checklist_id" to row["checklist_id"], "row_id" to row["id"], "path" to "images/checklists/$id.png",
                "checklist_history_id" to null, "url" to "http://127.0.0.1:${TrackingServer.PORT}/images/checklists/$id.png"
            )
            state().images(row).add(image)
            Reply(200, mapOf("status" to 1, "data" to image))
        }

        server.route("DELETE", "checklist_row/{image_id}/image") { call ->
            val id = number(call.pathParams[0])
            val row = state().checklists.flatMap { state().rows(it) }.firstOrNull { row -> state().images(row).any { it["id"] == id } }
                ?: return@route missing
            state().images(row).removeIf { it["id"] == id }
            ok
        }
    }
}
