// Stand-in for the IPTV portal server that XtreamApi and UpdateApi talk to: a small working
// replacement on OkHttp's MockWebServer that answers player_api.php?action=... for the accounts in
// portal.json (a wrong username or password gets 401), filtering by category_id and looking up
// series_id / vod_id, check_update, and /live/<user>/<password>/<id>.<format> with a short live
// HLS playlist for a known channel.
package portal

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.InputStreamReader

class PortalServer {
    private val data: JsonObject = PortalServer::class.java.getResourceAsStream("/portal/portal.json")!!
        .use { JsonParser.parseReader(InputStreamReader(it)).asJsonObject }
    private val server = MockWebServer()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }

    /** Starts on the port (0: any free one) of this machine and gives the portal's base address. */
    fun start(port: Int = 0): String {
        server.start(port)
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    private fun account(username: String?, password: String?) = data.getAsJsonArray("accounts")
        .map { it.asJsonObject }
        .firstOrNull { it["username"].asString == username && it["password"].asString == password }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.pathSegments()
        if (path == listOf("check_update")) return json(data["update"])
        if (path.size == 4 && path[0] == "live") {
            val id = path[3].substringBefore('.')
            return if (account(path[1], path[2]) == null) refused()
            else if (data.getAsJsonArray("live_streams").none { it.asJsonObject["stream_id"].asString == id }) notFound()
            else MockResponse().setBody("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\n$id-0.ts\n")
        }
        if (path != listOf("player_api.php")) return notFound()
        account(url.queryParameter("username"), url.queryParameter("password")) ?: return refused()
        return when (val action = url.queryParameter("action")) {
            "get_live_categories", "get_vod_categories", "get_series_categories" ->
                json(data[action.removePrefix("get_")])
            "get_live_streams", "get_vod_streams", "get_series" ->
                json(inCategory(data.getAsJsonArray(action.removePrefix("get_")), url.queryParameter("category_id")))
            "get_series_info" -> json(data.getAsJsonObject("series_info")[url.queryParameter("series_id")] ?: JsonArray())
            "get_vod_info" -> json(data.getAsJsonObject("vod_info")[url.queryParameter("vod_id")] ?: JsonArray())
            else -> notFound()
        }
    }

    private fun inCategory(items: JsonArray, categoryId: String?) =
        if (categoryId == null) items
        else JsonArray().apply { items.filter { it.asJsonObject["category_id"].asString == categoryId }.forEach { add(it) } }

    private fun json(body: JsonElement) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun refused() = MockResponse().setResponseCode(401).setBody("{\"user_info\":{\"auth\":0}}")

    private fun notFound() = MockResponse().setResponseCode(404)
}
