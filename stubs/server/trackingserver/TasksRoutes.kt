// Tracking-server stand-in: tasks with their statuses and priorities.
package trackingserver

import trackingserver.TrackingServer.Reply

/** What the server holds for tasks with their statuses and priorities. */
class TasksState {

    val statuses = listOf(1 to "New", 2 to "In progress", 3 to "Completed", 4 to "Failed")

    val priorities = listOf(1 to "Low", 2 to "Normal", 3 to "High")

    /** Each task as the app's TaskData names its fields. */
    val tasks = mutableListOf(
        task(1, 1, "Deliver pallets", 1, 2, "INV-1", "2026-12-10 09:00:00"),
        task(2, 2, "Collect returns", 3, 1, "INV-2", "2026-12-10 10:00:00")
    )

    fun task(id: Int, deviceId: Int, title: String, status: Int, priority: Int, invoice: String, updatedAt: String) = mutableMapOf<String, Any?>(
        "id" to id.toString(), "device_id" to deviceId.toString(), "user_id" to "1", "title" to title, "comment" to "",
        "priority" to priority, "status" to status, "invoice_number" to invoice,
        "pickup_address" to "Gedimino pr. 1, Vilnius", "pickup_address_lat" to 54.6872, "pickup_address_lng" to 25.2797,
        "pickup_time_from" to "2026-12-11 08:00", "pickup_time_to" to "2026-12-11 09:00",
        "delivery_address" to "Laisves al. 1, Kaunas", "delivery_address_lat" to 54.8985, "delivery_address_lng" to 23.9036,
        "delivery_time_from" to "2026-12-11 11:00", "delivery_time_to" to "2026-12-11 12:00",
        "created_at" to updatedAt, "updated_at" to updatedAt
    )
}

object TasksRoutes {

    private val fields = listOf(
        "device_id", "title", "comment", "invoice_number", "pickup_address", "pickup_time_from", "pickup_time_to",
        "delivery_address", "delivery_time_from", "delivery_time_to"
    )

    fun register(server: TrackingServer) {
        fun state() = server.state.tasks

        /** Copies what the app posted onto [task]; returns an error reply when a required field is missing. */
        fun save(task: MutableMap<String, Any?>, call: TrackingServer.Call): Reply {
            fields.forEach { name -> call.param(name)?.let { task[name] = it } }
            listOf("pickup_address_lat", "pickup_address_lng", "delivery_address_lat", "delivery_address_lng")
                .forEach { name -> call.param(name)?.toDoubleOrNull()?.let { task[name] = it } }
            listOf("priority", "status").forEach { name -> call.param(name)?.toIntOrNull()?.let { task[name] = it } }
            if (task["title"].toString().isEmpty() || task["device_id"].toString().isEmpty()) {
                return Reply(422, mapOf("status" to 0, "message" to "The title and device fields are required."))
            }
            // The time comes from the task count rather than the clock, as it would on a live
            // server.
            task["updated_at"] = "2026-12-10 %02d:00:00".format(11 + state().tasks.size)
            return Reply(200, task)
        }

        server.route("GET", "get_tasks") { call ->
            val page = call.param("page")?.toIntOrNull() ?: 1
            val perPage = 10
            val device = call.param("search_device_id")?.toIntOrNull() ?: 0
            val status = call.param("search_task_status")?.toIntOrNull() ?: 0
            val invoice = call.param("search_invoice_number").orEmpty()
            val from = call.param("search_time_from").orEmpty()
            val to = call.param("search_time_to").orEmpty()
            val found = state().tasks.filter {
                (device == 0 || it["device_id"] == device.toString()) && (status == 0 || it["status"] == status) &&
                    it["invoice_number"].toString().contains(invoice, ignoreCase = true) &&
                    (from.isEmpty() || it["pickup_time_from"].toString() >= from) && (to.isEmpty() || it["pickup_time_from"].toString() <= to)
            }
            val data = found.drop((page - 1) * perPage).take(perPage)
            Reply(200, mapOf("status" to 1, "items" to mapOf(
                "total" to found.size, "per_page" to perPage, "current_page" to page,
                "last_page" to maxOf(1, (found.size + perPage - 1) / perPage),
                "from" to (page - 1) * perPage + 1, "to" to (page - 1) * perPage + data.size, "data" to data
            )))
        }

        server.route("GET", "get_tasks_statuses") {
            Reply(200, mapOf("status" to 1, "items" to state().statuses.map { (id, title) -> mapOf("id" to id, "title" to title) }))
        }

        server.route("GET", "get_tasks_priorities") {
            Reply(200, mapOf("status" to 1, "items" to state().priorities.map { (id, title) -> mapOf("id" to id, "title" to title) }))
        }

        server.route("POST", "add_task") { call ->
            val id = (state().tasks.maxOfOrNull { it["id"].toString().toInt() } ?: 0) + 1
            val task = state().task(id, 0, "", 1, 2, "", "").apply { put("device_id", ""); put("invoice_number", "") }
            val reply = save(task, call)
            if (reply.code == 200) state().tasks.add(task)
            reply
        }

        server.route("POST", "edit_task/{id}") { call ->
            val task = state().tasks.firstOrNull { it["id"] == call.pathParams[0] }
                ?: return@route Reply(404, mapOf("status" to 0, "message" to "Task not found"))
            val copy = task.toMutableMap()
            val reply = save(copy, call)
            if (reply.code == 200) task.putAll(copy)
            if (reply.code == 200) Reply(200, task) else reply
        }

        server.route("POST", "destroy_task") { call ->
            if (!state().tasks.removeIf { it["id"] == call.param("id") }) return@route Reply(404, mapOf("status" to 0, "message" to "Task not found"))
            Reply(200, mapOf("status" to 1))
        }
    }
}
