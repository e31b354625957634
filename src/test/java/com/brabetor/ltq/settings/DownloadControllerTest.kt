/*
 * Runs DownloadController against Fetch's default instance and a local MockWebServer. Files are
 * enqueued straight on Fetch, and their states are read back through
 * DownloadController.fetchDownloadsByStatus. The server's dispatcher picks each download's outcome
 * by its path, so one test can hold a finished, a failed and a still-running download in the same
 * group at once.
 */
package com.brabetor.ltq.settings

import com.brabetor.ltq.StartApp
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadControllerTest {
    /**
     * Counts requests to /missing: the first one answers 404 and every later one answers 200 with
     * the body found, so a retry succeeds.
     */
    private var missingAsked = 0
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Other paths echo themselves without the leading slash, e.g. /film gives the body
            // film. /slow sends 4096 bytes at 64 bytes a second, about 64 seconds in all, so it
            // stays downloading through the test.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/slow" -> MockResponse().setBody("x".repeat(4096)).throttleBody(64, 1, TimeUnit.SECONDS)
                "/missing" -> if (missingAsked++ == 0) MockResponse().setResponseCode(404) else MockResponse().setBody("found")
                else -> MockResponse().setBody(request.path!!.drop(1))
            }
        }
    }
    private val dir = RuntimeEnvironment.getApplication().cacheDir

    @After
    fun stop() = server.shutdown()

    // DownloadController.init ran at App start; downloads are added through the library's own call.
    private fun enqueue(group: Int, path: String) = Request(server.url(path).toString(), File(dir, "$group${path.replace('/', '-')}").path)
        .apply { groupId = group }.also { Fetch.getDefaultInstance().enqueue(it) }.id

    /**
     * Relies on the callback running before fetchDownloadsByStatus returns; if it ran later, the
     * map would be empty.
     */
    private fun downloads(group: Int): Map<Int, Status> {
        var result: List<Download> = emptyList()
        DownloadController.fetchDownloadsByStatus(group) { result = it }
        return result.associate { it.id to it.status }
    }

    private fun waitFor(condition: () -> Boolean) = assertTrue(StartApp.waitFor(condition = condition))

    @Test
    fun listsPausesResumesRetriesAndRemovesTheDownloadsOfAGroup() {
        // Group 7 and /film give the file 7-film: the group followed by the path, with slashes
        // turned to dashes.
        val done = enqueue(7, "/film")
        waitFor { downloads(7)[done] == Status.COMPLETED }
        assertEquals("film", File(dir, "7-film").readText())
        val failed = enqueue(7, "/missing")
        waitFor { downloads(7)[failed] == Status.FAILED }
        val slow = enqueue(7, "/slow")
        waitFor { downloads(7)[slow] == Status.DOWNLOADING }
        // Pause is checked with no wait, so the status must change within the call. Resume needs
        // waitFor because DOWNLOADING is reached in the background.
        DownloadController.pauseDownload(slow)
        assertEquals(Status.PAUSED, downloads(7)[slow])
        DownloadController.resumeDownload(slow)
        waitFor { downloads(7)[slow] == Status.DOWNLOADING }

        DownloadController.retryDownload(failed)
        waitFor { downloads(7)[failed] == Status.COMPLETED }
        DownloadController.removeDownload(done)
        assertEquals(setOf(failed, slow), downloads(7).keys)
        assertTrue(!File(dir, "7-film").exists())
    }

    @Test
    fun listsGroupZeroAndTheOtherGroupIds() {
        val inZero = enqueue(0, "/a")
        enqueue(9, "/b")
        var zero: List<Download> = emptyList()
        DownloadController.fetchDownloadsByStatus { zero = it }
        assertTrue(zero.any { it.id == inZero })
        var groups: List<Int> = emptyList()
        DownloadController.fetchGroupIds { groups = it }
        assertTrue(9 in groups)
        assertTrue(0 !in groups)
    }
}
