// Stand-in for the app's backend (API and CMS hosts): a small HTTP server on 127.0.0.1
// (okhttp's MockWebServer with a dispatcher). Each answer is computed from the request and the
// data in State. Route files register their routes into one Router (see FEATURES below).
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/** One request, as a route sees it. */
class Call(val request: RecordedRequest, val params: Map<String, String>, val state: State) {
    val method: String get() = request.method ?: "GET"
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun header(name: String): String? = request.getHeader(name)
    val body: JsonElement by lazy {
        val text = request.body.clone().readUtf8()
        if (text.isBlank()) JsonNull.INSTANCE else runCatching { JsonParser.parseString(text) }.getOrElse { JsonNull.INSTANCE }
    }
    val json: JsonObject get() = body.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    /** The live session named by the X-Bearer-Token header, or null. */
    val session: Session? by lazy { state.session(header("X-Bearer-Token")) }
}

class Reply(val status: Int, val body: Any?)

/** A body sent as it is (a file the app downloads), not as JSON. */
class Raw(val contentType: String, val bytes: ByteArray)

fun ok(body: Any?) = Reply(200, body)

/** The app's own error shape: {"errors":[{code,message,type,rawMessage}]}. */
fun error(status: Int, code: String, message: String, rawMessage: String = message, type: String = "Error") =
    Reply(status, mapOf("errors" to listOf(mapOf("code" to code, "message" to message, "type" to type, "rawMessage" to rawMessage))))

/** 440: the app's "session expired" answer, which makes it renew its token. */
fun sessionExpired() = error(440, "nsk-server:Credentials:Failed", "Session expired.", "Session token authentication failure.")

/** Runs block with the caller's live session, or answers that the session expired. */
inline fun Call.withSession(block: (Session) -> Reply): Reply = session?.let(block) ?: sessionExpired()

fun JsonObject.str(name: String): String? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString

class Router {
    private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Reply?)
    private val routes = mutableListOf<Route>()
    private val cmsPages = mutableMapOf<String, (Call) -> Reply>()

    /**
     * pattern is the path below the base URL, e.g. "v1/stations" or "v1/booking/passengers/{passengerKey}".
     * A handler that answers null leaves the request to the next route of the same path (one path,
     * told apart by a query parameter).
     */
    fun route(method: String, pattern: String, handler: (Call) -> Reply?) {
        routes += Route(method.uppercase(), pattern.trim('/').split('/'), handler)
    }
    fun get(pattern: String, handler: (Call) -> Reply?) = route("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> Reply?) = route("POST", pattern, handler)
    fun put(pattern: String, handler: (Call) -> Reply?) = route("PUT", pattern, handler)
    fun delete(pattern: String, handler: (Call) -> Reply?) = route("DELETE", pattern, handler)

    /** A CMS page, asked for as GET en-US?path=<page>. */
    fun cms(page: String, handler: (Call) -> Reply) { cmsPages[page] = handler }

    init {
        get("en-US") { call ->
            val page = call.query("path").orEmpty()
            val key = if (page == call.state.cmsInitPath) CMS_INIT else page
            cmsPages[key]?.invoke(call) ?: error(404, "NotFound", "No CMS page $page")
        }
    }

    companion object {
        /** The key of the CMS init page, whose path depends on the environment (State.cmsInitPath). */
        const val CMS_INIT = "init"
    }

    /** Matches the request path, less any leading segments of the base URL, case-insensitively. */
    fun dispatch(request: RecordedRequest, state: State): Reply {
        val segments = request.requestUrl?.pathSegments.orEmpty().filter { it.isNotEmpty() }
        val method = request.method?.uppercase()
        for (skip in 0..segments.size) {
            val rest = segments.drop(skip)
            for (r in routes) {
                if (r.method != method || r.parts.size != rest.size) continue
                val params = mutableMapOf<String, String>()
                val matches = r.parts.indices.all { i ->
                    val p = r.parts[i]
                    if (p.startsWith("{") && p.endsWith("}")) { params[p.trim('{', '}')] = rest[i]; true }
                    else p.equals(rest[i], ignoreCase = true)
                }
                if (matches) r.handler(Call(request, params, state))?.let { return it }
            }
        }
        return error(404, "NotFound", "No route for $method ${request.path}")
    }
}

/**
 * The route files. A feature adds its routes in a file of its own, as `fun Router.xxxRoutes()`,
 * and one entry here.
 */
val FEATURES: List<Router.() -> Unit> = listOf(
    Router::startRoutes,
    Router::sessionRoutes,
    Router::myTripsRoutes,
    Router::searchRoutes,
    Router::checkInRoutes,
    Router::flightRoutes,
    Router::travellerRoutes,
    Router::extrasRoutes,
    Router::tripExtrasRoutes,
    Router::cartRoutes,
    Router::accountRoutes,
    Router::flightStatusRoutes,
    Router::helpRoutes,
    Router::tripsRoutes,
)

class Backend(@Volatile var state: State = State.withReferenceData()) {
    val router = Router().apply { FEATURES.forEach { it() } }
    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val server = MockWebServer()

    fun start(): Backend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val reply = try {
                    unsupportedVersion(request) ?: router.dispatch(request, state)
                } catch (e: Exception) {
                    error(500, "Error", e.toString())
                }
                state.log += "${request.method} ${request.path} -> ${reply.status}"
                val body = reply.body
                if (body is Raw) {
                    return MockResponse().setResponseCode(reply.status)
                        .setHeader("Content-Type", body.contentType).setBody(okio.Buffer().write(body.bytes))
                }
                return MockResponse().setResponseCode(reply.status)
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(if (body == null) "" else gson.toJson(body))
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    /** 412, the backend's "update the app": an API request from a version the CMS no longer lists. */
    private fun unsupportedVersion(request: RecordedRequest): Reply? {
        val version = request.getHeader("App-Version")?.substringBefore(' ')?.takeIf { it.isNotEmpty() } ?: return null
        if (state.supportedVersions.isEmpty() || version in state.supportedVersions) return null
        return error(412, "Error", "This version of the app is no longer supported.")
    }

    /** The base URL, e.g. http://127.0.0.1:PORT/ ; API and CMS paths both hang below it. */
    fun url(path: String = ""): HttpUrl =
        HttpUrl.Builder().scheme("http").host("127.0.0.1").port(server.port).encodedPath("/$path").build()

    fun shutdown() = server.shutdown()
}
