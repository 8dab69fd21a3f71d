// Stand-in for the GPS-tracking server that the app talks to (it can't be had here): one small
// HTTP server on 127.0.0.1 that answers the paths of the app's NetworkingManager with the JSON
// shapes of the app's model classes, from the in-memory state in ServerState. What the app posts
// changes that state, so the next read shows it. Only tests and the launcher use it.
package trackingserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class TrackingServer(port: Int = PORT) {

    /** What the server holds; a new [ServerState] starts it again from its seed, with a new log of [requests]. */
    var state = ServerState()
        set(value) { field = value; requests.clear() }

    class Call(
        val method: String,
        val path: String,
        private val query: Map<String, List<String>>,
        private val form: Map<String, List<String>>,
        val body: String,
        val pathParams: List<String>
    ) {
        /** The first value of a form field or query parameter. */
        fun param(name: String): String? = (form[name] ?: query[name])?.firstOrNull()

        /** Every value of a repeated field such as `devices[]`. */
        fun params(name: String): List<String> = form[name] ?: query[name] ?: emptyList()

        /** Every form field and query parameter whose name starts with [prefix]. */
        fun paramsStartingWith(prefix: String): Map<String, String> =
            (query + form).filterKeys { it.startsWith(prefix) }.mapValues { it.value.first() }
    }

    class Reply(val code: Int, val body: Any?)

    private class Route(val method: String, val pattern: Regex, val open: Boolean, val handler: (Call) -> Reply)

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val routes = mutableListOf<Route>()
    private val http: HttpServer = bind(port)

    /** Binds the port, waiting while another run on this machine still holds it. */
    private fun bind(port: Int): HttpServer {
        repeat(900) {
            try {
                return HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            } catch (e: java.net.BindException) {
                Thread.sleep(1000)
            }
        }
        return HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    }

    /** The paths each call reached, in order, so a run can see what the app asked for. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    init {
        http.createContext("/") { exchange -> handle(exchange) }
        Routes.register(this)
    }

    fun start(): TrackingServer = apply { http.start() }

    fun stop() = http.stop(0)

    companion object {
        /** The port of the branded server address (the `ip` string resource of the app). */
        const val PORT = 18080

        /** The one server of a run, started on first use. */
        val shared: TrackingServer by lazy { TrackingServer().start() }
    }

    /** Registers a handler for `api/<path>` (or for `path` itself when it starts with `/`); `{x}` in the path matches one segment. */
    fun route(method: String, path: String, open: Boolean = false, handler: (Call) -> Reply) {
        val pattern = Regex((if (path.startsWith("/")) "" else "/api/") + path.replace(Regex("\\{\\w+}"), "([^/]+)"))
        routes.add(Route(method, pattern, open, handler))
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val query = decode(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val isForm = exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true
        val form = if (isForm) decode(body) else emptyMap()
        synchronized(this) {
            requests.add("${exchange.requestMethod} $path?${exchange.requestURI.rawQuery.orEmpty()}")
            val match = routes.firstNotNullOfOrNull { route ->
                route.pattern.matchEntire(path)?.takeIf { route.method == exchange.requestMethod }?.let { route to it }
            }
            val reply = when {
                match == null -> Reply(404, mapOf("status" to 0, "message" to "Not found"))
                !match.first.open && query["user_api_hash"]?.firstOrNull() != state.user.apiHash ->
                    Reply(401, mapOf("status" to 0, "message" to "Unauthenticated."))
                else -> match.first.handler(Call(exchange.requestMethod, path, query, form, body, match.second.groupValues.drop(1)))
            }
            val bytes = reply.body as? ByteArray ?: (reply.body as? String ?: gson.toJson(reply.body)).toByteArray()
            exchange.responseHeaders.add("Content-Type", when (reply.body) { is ByteArray -> "image/png"; is String -> "text/plain"; else -> "application/json" })
            exchange.sendResponseHeaders(reply.code, bytes.size.toLong().takeIf { it > 0 } ?: -1)
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    private fun decode(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }.groupBy({ it.first }, { it.second })
}
