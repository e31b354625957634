/*
 * Drives IjkPlayer on a SurfaceVideoView whose controller records each state change and subtitle
 * text. The sources are temporary HLS playlists of a chosen length or a mock web server. The tests
 * cover seeking, subtitles, release, start positions, decoder choice, end of stream, looping and
 * retry after failure.
 */
package com.brabetor.gmediaplayer.ijk

import android.os.Looper
import app.player.MediaPlayer
import app.player.MediaPlayer.PlayerState
import app.player.MediaPlayer.PlayerState.PLAYING
import app.player.MediaPlayer.PlayerState.RELEASED
import app.player.MediaPlayer.PlayerState.SEEKING
import app.player.PlayerController
import app.player.core.DataSource
import com.brabetor.ltq.StartApp
import com.brabetor.ltq.view.SurfaceVideoView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.danmaku.ijk.media.player.AndroidMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IjkPlayerTest {
    /** The video view's controller: what the player reports to it. */
    private class Controller : PlayerController {
        val states = mutableListOf<Pair<PlayerState, PlayerState>>()
        var subtitles: String? = null
        override fun onStateChanged(current: PlayerState, target: PlayerState) { synchronized(states) { states.add(current to target) } }
        override fun setFullscreen(fullscreen: Boolean) {}
        override fun setSubTitles(subtitles: String) { this.subtitles = subtitles }
        override fun showInfo(info: String) {}
        override fun hideControls() {}
    }

    private val controller = Controller()
    /**
     * The view gets its controller and the player gets the view before any test plays, so every
     * report reaches the controller.
     */
    private val view = SurfaceVideoView(RuntimeEnvironment.getApplication()).apply { setVideoController(controller) }
    private val player = IjkPlayer().apply { setVideoView(view) }
    private val server = MockWebServer()

    @After
    fun tearDown() {
        player.release(RELEASED)
        server.shutdown()
    }

    /**
     * Writes a playlist with one audio entry, English then German subtitles, and one segment of
     * the given length. Without the end tag, the playlist reads as live.
     */
    private fun source(seconds: Double, ends: Boolean = true) = File.createTempFile("movie", ".m3u8").apply {
        writeText("#EXTM3U\n" +
            "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"Stereo\",LANGUAGE=\"en\"\n" +
            "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"s\",NAME=\"English\",LANGUAGE=\"en\"\n" +
            "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"s\",NAME=\"Deutsch\",LANGUAGE=\"de\"\n" +
            "#EXTINF:$seconds,\npart.ts\n" + (if (ends) "#EXT-X-ENDLIST\n" else ""))
    }.path

    private fun waitFor(condition: () -> Boolean) = assertTrue(StartApp.waitFor(condition = condition))

    @Test
    fun playsSeeksListsSubtitlesAndStops() {
        player.setDataSource(DataSource(source(60.0)))
        player.play(0L)
        waitFor { player.state == PLAYING }
        // Playing from 0 reports exactly three changes: from released toward playing, then twice
        // at playing.
        assertEquals(listOf(RELEASED to PLAYING, PLAYING to PLAYING, PLAYING to PLAYING), controller.states)
        assertTrue(player.player is IjkMediaPlayer)
        assertTrue(view.keepScreenOn)

        player.seekTo(20_000L)
        assertEquals(SEEKING, player.state)
        // A second seek before the first completes runs too, and playing resumes after both.
        player.seekTo(40_000L)
        waitFor { player.state == PLAYING }
        // The second seek wins, and the position lands within one second after its 40-second
        // target.
        assertTrue(player.currentPosition in 40_000L..41_000L)

        val subtitles = player.getSubtitlesTrackList()!!
        // Only the two SUBTITLES entries are listed, in playlist order; the audio entry is not
        // listed.
        assertEquals(listOf("en", "de"), subtitles.map { it.language })
        // setSubtitleTrack takes the track's index in the full track list, not its position among
        // the subtitles.
        player.setSubtitleTrack(subtitles[1].index)
        // The controller ends up holding "Deutsch", the NAME of the chosen entry.
        waitFor { controller.subtitles == "Deutsch" }
        assertEquals(subtitles[1].index, player.getSelectedTrack())
        player.stop()
        assertEquals("", controller.subtitles)

        player.release(RELEASED)
        // A second release must not fail. After it, the position reads 0 and no decoder remains.
        player.release(RELEASED)
        assertEquals(0L, player.currentPosition)
        assertNull(player.player)
    }

    @Test
    fun aPositionGivenToPlayIsSoughtOncePrepared() {
        player.setDataSource(DataSource(source(60.0)))
        player.play(30_000L)
        // Waits until the player is playing with seekPosition back at 0, then checks that the
        // position reached the 30 s start.
        waitFor { player.state == PLAYING && player.seekPosition == 0L }
        assertTrue(player.currentPosition >= 30_000L)
        // The seek resolves to the target that play set.
        assertTrue(SEEKING to PLAYING in controller.states)
    }

    @Test
    fun mediaCodecOptionsOnlyWhenAsked() {
        player.setDataSource(DataSource(source(60.0)))
        player.play(0L)
        // Without useMediaCodec the mediacodec option is left unset; with it, the option is 1.
        // Each play applies the current source's options.
        assertNull((player.player as IjkMediaPlayer).getOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec"))
        player.setDataSource(DataSource(source(60.0), useMediaCodec = true))
        player.play(0L)
        assertEquals(1L, (player.player as IjkMediaPlayer).getOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec"))
    }

    @Test
    fun anAndroidTypeSourceStartsFromAPositionStopsAndHasNoSelectedSubtitle() {
        player.setDataSource(DataSource(source(60.0), type = DataSource.TYPE_ANDROID))
        player.play(30_000L)
        // TYPE_ANDROID selects an AndroidMediaPlayer as the decoder as soon as play is called.
        assertTrue(player.player is AndroidMediaPlayer)
        waitFor { player.state == PLAYING }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After one more idle second the position is past 31 s, which shows that playback began at
        // the 30 s start.
        assertTrue(player.currentPosition >= 31_000L)
        player.stop()
        assertEquals(0, player.getSelectedTrack())
    }

    @Test
    fun theEndOfASourceReleasesTheDecoderAndALoopingOneIsReplayed() {
        player.setDataSource(DataSource(source(1.0)))
        player.play(0L)
        waitFor { player.state == PLAYING }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Only the decoder is released; the player's own state stays.
        assertEquals(PLAYING, player.state)
        // The decoder's position is back at 0 after its release.
        assertEquals(0L, player.player!!.currentPosition)

        player.setDataSource(DataSource(source(1.0), looping = true))
        player.play(0L)
        waitFor { player.state == PLAYING }
        // Clearing the record keeps only the changes made after the looping source reaches its
        // end.
        controller.states.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { player.state == RELEASED }
        // A looping source is released at its end and then played again, so the first recorded
        // change is from released toward playing.
        assertEquals(RELEASED to PLAYING, controller.states.first())
    }

    @Test
    fun aSourceThatFailsIsReleasedAndReplayedFiveSecondsLater() {
        // Two 404 replies make both the first request and the retry fail.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(404))
        val errors = mutableListOf<Int>()
        player.setOnErrorListener(MediaPlayer.OnErrorListener { what, _ -> errors.add(what) })
        player.setDataSource(DataSource(server.url("/gone.m3u8").toString()))
        player.play(0L)
        waitFor { errors.isNotEmpty() }
        assertEquals(MediaPlayer.codes.error, errors[0])
        Thread.sleep(1_000)
        // One second after the error no second request has been made, so the retry waits longer
        // than that.
        assertEquals(1, server.requestCount)
        // The replay then requests the address again within waitFor's ten seconds.
        waitFor { server.requestCount == 2 }
    }
}
