// Small working replacement of the app's REST services (PlaceAPI, CalendarAPI v1, CalendarAPIV2,
// EnhetsInfoAPI, ArticleAPI), which can't be had here. It listens on localhost only (okhttp's
// MockWebServer carries the HTTP part) and computes every answer from the request and the data
// files in data/. Point the app at it with the system properties guide.api.url and guide.apim.url.
package se.cyvotro.guide.server

import java.util.concurrent.CountDownLatch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class RestReplacementServer {
    private val units = Units()
    private val places = Places(units)
    private val articles = Articles(places)
    private val calendar = Calendar(places, units)
    private val server = MockWebServer().apply { dispatcher = Router() }

    /** The base URL that both API settings take, e.g. http://127.0.0.1:8080/ */
    val url: String get() = server.url("/").toString()

    fun start(port: Int = 0): RestReplacementServer = apply { server.start(port) }

    fun shutdown() = server.shutdown()

    /** Sets guide.api.url and guide.apim.url to this server, as runs and tests do before the app builds its clients. */
    fun pointAppHere(): RestReplacementServer = apply {
        System.setProperty("guide.api.url", url)
        System.setProperty("guide.apim.url", url)
    }

    private inner class Router : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val url = request.requestUrl!!
            val path = url.encodedPath
            val params = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }.toMutableMap()
            if (request.method == "POST") {
                val form = ("http://form/?" + request.body.readUtf8()).toHttpUrl()
                form.queryParameterNames.forEach { params[it] = form.queryParameter(it) ?: "" }
            }
            val link = { changed: Map<String, String> -> relativeLink(path, params + changed) }
            return try {
                val body: Any? = when {
                    path == "/platser/v4/place" -> get(request) { places.query(params) }
                    path.startsWith("/calendarsearch/v4/") -> {
                        val kind = path.removePrefix("/calendarsearch/v4/")
                        if (kind !in setOf("Search", "SearchBySpatial", "SearchByParent")) throw NotFound("No such resource $path")
                        get(request) { calendar.searchV1(kind, params, link) }
                    }
                    path == "/calendar/v1/event/search/" || path == "/calendar/v1/event/search" -> {
                        if (request.method != "GET" && request.method != "POST") return status(405, "Method not allowed")
                        calendar.searchV2(params, link)
                    }
                    path.startsWith("/calendar/v1/event/") && url.pathSegments.size == 4 ->
                        get(request) { calendar.eventV2(url.pathSegments[3]) }
                    path == "/enhetsinfo/v2" -> get(request) { units.query(params) }
                    path == "/externwebb/api-v2/standardpagesagg" -> get(request) { articles.near(params) }
                    else -> throw NotFound("No such resource $path")
                }
                if (body is MockResponse) body
                else MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(Json.write(body))
            } catch (e: BadRequest) {
                status(400, e.message)
            } catch (e: NotFound) {
                status(404, e.message)
            }
        }

        private fun get(request: RecordedRequest, answer: () -> Any?): Any? =
            if (request.method == "GET") answer() else status(405, "Method not allowed")

        private fun status(code: Int, message: String?) = MockResponse().setResponseCode(code)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(Json.write(mapOf("error" to mapOf("code" to code.toString(), "message" to message))))

        /** A next link relative to the base URL, so that it resolves against whatever address the app was given. */
        private fun relativeLink(path: String, params: Map<String, String>): String {
            val builder = HttpUrl.Builder().scheme("http").host("localhost").encodedPath(path)
            params.forEach { (k, v) -> builder.addQueryParameter(k, v) }
            return path.removePrefix("/") + "?" + builder.build().encodedQuery
        }
    }
}

/** Starts the server alone on the port given as the first argument (0 or none: any free port) and prints its URL. */
fun main(args: Array<String>) {
    val server = RestReplacementServer().start(args.firstOrNull()?.toInt() ?: 0)
    println(server.url)
    Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
    CountDownLatch(1).await()
}
