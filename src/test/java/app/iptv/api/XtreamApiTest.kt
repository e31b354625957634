/*
 * Runs the portal API against a local portal server whose address is stored as the portal URL
 * before each test. It checks the catalogue calls, the stream address in two formats, the refusal
 * of bad credentials and the update check.
 */
package app.iptv.api

import app.iptv.config.LiveUtils
import app.iptv.data.api.ChannelApi
import app.iptv.model.UserInfo
import com.brabetor.ltq.settings.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import portal.PortalServer
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class XtreamApiTest {
    private val portal = PortalServer()
    private lateinit var url: String

    @Before
    fun startPortal() {
        url = portal.start()
        // ChannelApi reads the portal URL from the preference store, so the URL must be stored
        // before any api() call.
        PreferenceStore(RuntimeEnvironment.getApplication()).setPortalUrl(url)
    }

    @After
    fun stopPortal() = portal.shutdown()

    private fun api(username: String, password: String): XtreamApi {
        // ChannelApi.api() reads the current user when it builds the client, so the user must be
        // set before each new api.
        LiveUtils.setCurrentUser(UserInfo().apply { this.username = username; this.password = password })
        return ChannelApi.api()
    }

    @Test
    fun parsesEveryCallOfTheUser() {
        val api = api("demo", "demo123")
        assertEquals(listOf("News", "Sports", "Kids"), api.liveCategories.blockingFirst().map { it.categoryName })
        assertEquals(listOf("10", "11"), api.vodCategories.blockingFirst().map { it.categoryId })
        assertEquals(listOf("Drama"), api.seriesCategories.blockingFirst().map { it.categoryName })
        val live = api.liveStreams.blockingFirst()
        assertEquals(7, live.size)
        // Checks the third live stream field by field, as Gson mapped num, name, stream_id and
        // category_id.
        assertEquals(listOf(3, "Football One", 201, "2"), live[2].let { listOf(it.number, it.name, it.streamId, it.categoryId) })
        // Before the format is changed, the address ends in ts. The base URL already ends with a
        // slash, and the live path is joined to it directly.
        assertEquals("${url}live/demo/demo123/201.ts", ChannelApi.getStreamUrl(live[2]))
        // The format is read on each call, so a changed preference shows at once without building
        // a new api.
        PreferenceStore(RuntimeEnvironment.getApplication()).setStreamFormat("m3u8")
        assertEquals("${url}live/demo/demo123/201.m3u8", ChannelApi.getStreamUrl(live[2]))
        assertEquals(listOf(1001, 1002), api.vodStreams.blockingFirst().map { it.streamId })
        assertEquals(listOf(501, 502), api.series.blockingFirst().map { it.seriesId })
        assertEquals("Far Valley", api.getSeriesInfo(502).blockingFirst().info?.name)
        assertEquals("Night Run", api.getVodInfo(1001).blockingFirst().info?.name)
    }

    @Test
    fun refusesWrongCredentials() {
        for ((user, pass) in listOf("demo" to "wrong", "nobody" to "demo123")) {
            val error = runCatching { api(user, pass).liveCategories.blockingFirst() }.exceptionOrNull()
            // A non-2xx reply reaches blockingFirst as a retrofit HttpException that carries the
            // status.
            assertEquals(401, (error as HttpException).code())
        }
    }

    @Test
    fun checksForAnUpdate() {
        // The update call is built without ChannelApi, so no user name or password is added to it.
        val update = Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(UpdateApi::class.java)
            .checkUpdate().blockingFirst()
        assertEquals(88, update.version)
        assertEquals("update/iceiptv-88.apk", update.apkUrl)
        assertTrue(update.isForceUpdate)
        assertFalse(update.isGooglePlay)
    }
}
