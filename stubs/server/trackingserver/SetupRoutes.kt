// Tracking-server stand-in: the account setup, drivers, custom events and GPRS/SMS templates.
package trackingserver

import trackingserver.TrackingServer.Reply

/** What the server holds for the account setup, drivers, custom events and GPRS/SMS templates. */
class SetupState {

    /** The user's settings as `edit_setup` names them; `edit_setup_data` reads them back. */
    val settings = mutableMapOf(
        "unit_of_distance" to "km", "unit_of_capacity" to "lt", "unit_of_altitude" to "mt", "timezone_id" to "17",
        "week_start_day" to "1", "lang" to "en", "dst_type" to "none", "dst_country_id" to "0", "date_from" to "",
        "date_to" to "", "sms_gateway" to "0", "sms_gateway_url" to "", "request_method" to "get", "encoding" to "json",
        "authentication" to "0", "username" to "", "password" to "", "auth_id" to "", "auth_token" to "",
        "senders_phone" to "", "custom_headers" to ""
    )

    /** A page and a bit of each list, so that the app has a next page to load. */
    val drivers = (1..12).map { "Driver $it" }
    val customEvents = (1..12).map { (if (it % 2 == 0) "gt06" else "osmand") to "Custom event $it" }
    val gprsTemplates = (1..12).map { "GPRS template $it" to "gprs command $it" }
    val smsTemplates = (1..12).map { "SMS template $it" to "sms command $it" }
}

object SetupRoutes {

    private const val PER_PAGE = 10

    private fun options(vararg pairs: Pair<String, String>) = pairs.map { mapOf("id" to it.first, "value" to it.first, "title" to it.second) }

    /** One page of [items] in the server's paginated shape. */
    private fun page(call: TrackingServer.Call, items: List<Map<String, Any?>>): Map<String, Any?> {
        val page = call.param("page")?.toIntOrNull() ?: 1
        val last = maxOf(1, (items.size + PER_PAGE - 1) / PER_PAGE)
        val data = items.drop((page - 1) * PER_PAGE).take(PER_PAGE)
        return mapOf("total" to items.size, "per_page" to PER_PAGE, "current_page" to page, "last_page" to last,
            "next_page_url" to null, "prev_page_url" to null, "from" to (page - 1) * PER_PAGE + 1,
            "to" to (page - 1) * PER_PAGE + data.size, "data" to data, "url" to "")
    }

    private fun templates(list: List<Pair<String, String>>) = list.mapIndexed { i, (title, message) ->
        mapOf("id" to i + 1, "user_id" to 1, "title" to title, "message" to message, "created_at" to "2026-12-01 10:00:00",
            "updated_at" to "2026-12-01 10:00:00")
    }

    fun register(server: TrackingServer) {
        fun state() = server.state.setup

        server.route("GET", "edit_setup_data") {
            val s = state().settings
            val item = mapOf(
                "id" to 1, "active" to 1, "email" to server.state.user.email, "lang" to s["lang"],
                "unit_of_distance" to s["unit_of_distance"], "unit_of_capacity" to s["unit_of_capacity"],
                "unit_of_altitude" to s["unit_of_altitude"], "timezone_id" to s["timezone_id"]!!.toInt(),
                "week_start_day" to s["week_start_day"]!!.toInt(), "sms_gateway" to s["sms_gateway"]!!.toInt(),
                "sms_gateway_url" to s["sms_gateway_url"], "sms_gateway_app_date" to "",
                "sms_gateway_params" to listOf("request_method", "authentication", "username", "password", "encoding",
                    "auth_id", "auth_token", "senders_phone", "custom_headers").associateWith { s[it] }
            )
            Reply(200, mapOf(
                "status" to 1, "item" to item,
                "timezones" to listOf(17 to "UTC +0:00", 19 to "UTC +2:00", 20 to "UTC +3:00").map { mapOf("id" to it.first, "title" to it.second) },
                "units_of_distance" to options("km" to "Kilometer", "mi" to "Mile"),
                "units_of_capacity" to options("lt" to "Liter", "gl" to "Gallon"),
                "units_of_altitude" to options("mt" to "Meter", "ft" to "Feet"),
                "groups" to server.state.devices.groups.filter { it.id != 0 }.map { mapOf("id" to it.id, "user_id" to 1, "title" to it.title) },
                "sms_queue_count" to 0,
                "request_method_select" to options("get" to "GET", "post" to "POST", "app" to "SMS gateway app"),
                "encoding_select" to options("json" to "JSON", "form" to "Form"),
                "authentication_select" to options("0" to "None", "1" to "Basic"),
                "dst_types" to options("none" to "None", "automatic" to "Automatic", "exact" to "Exact dates"),
                "user_dst" to mapOf("type" to s["dst_type"], "country_id" to s["dst_country_id"]!!.toInt(),
                    "date_from" to s["date_from"], "date_to" to s["date_to"]),
                "months" to emptyList<Any>(), "weekdays" to emptyList<Any>(), "week_pos" to emptyList<Any>(),
                "dst_countries" to listOf(1 to "Lithuania", 2 to "United Kingdom").map { mapOf("id" to it.first, "title" to it.second) },
                "week_start_days" to listOf(1 to "Monday", 7 to "Sunday").map { mapOf("id" to it.first, "title" to it.second) }
            ))
        }

        server.route("POST", "edit_setup") { call ->
            state().settings.keys.forEach { key -> call.param(key)?.let { state().settings[key] = it } }
            Reply(200, mapOf("status" to 1))
        }

        server.route("GET", "get_user_drivers") { call ->
            val drivers = state().drivers.mapIndexed { i, name ->
                mapOf("id" to i + 1, "user_id" to 1, "device_id" to null, "name" to name, "rfid" to "", "phone" to "",
                    "email" to "", "description" to "", "created_at" to "", "updated_at" to "", "device" to null)
            }
            Reply(200, mapOf("status" to 1, "items" to mapOf("drivers" to page(call, drivers))))
        }

        server.route("GET", "get_custom_events") { call ->
            val events = state().customEvents.mapIndexed { i, (protocol, message) ->
                mapOf("id" to "${i + 1}", "user_id" to "1", "protocol" to protocol, "conditions" to emptyList<Any>(),
                    "message" to message, "always" to "0", "tags" to emptyList<Any>())
            }
            Reply(200, mapOf("status" to 1, "items" to mapOf("events" to page(call, events))))
        }

        server.route("GET", "get_user_gprs_templates") { call ->
            Reply(200, mapOf("status" to 1, "items" to mapOf("user_gprs_templates" to page(call, templates(state().gprsTemplates)))))
        }

        server.route("GET", "get_user_sms_templates") { call ->
            Reply(200, mapOf("status" to 1, "items" to mapOf("user_sms_templates" to page(call, templates(state().smsTemplates)))))
        }
    }
}
