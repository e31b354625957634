/*
 * Puts a LiveMediaController into a bare Activity under Robolectric. It checks the click
 * callbacks, texts, progress, player-state icons and loader, control visibility, the delayed
 * hiding of info text, and programme times in the stored time format. The tests idle the main
 * looper before checking state and visibility, so changes posted there are applied. The info timer
 * runs on RxJava's computation scheduler, which one test swaps for a TestScheduler to move time by
 * hand.
 */
package com.brabetor.ltq.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.iptv.config.TimeUtils
import app.iptv.model.ProgramInfo
import app.player.MediaPlayer.PlayerState
import com.brabetor.iceiptv.R
import com.brabetor.ltq.settings.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

// A TV screen, wide enough for the whole control bar.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class LiveMediaControllerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Each call creates a new controller and makes it the activity's content, replacing the last
     * one. The programme test builds a second controller after changing the time format instead of
     * reusing the first.
     */
    private fun controller() = LiveMediaController(activity, Robolectric.buildAttributeSet().build())
        .also { activity.setContentView(it) }

    /**
     * Advances the paused main looper by 50 ms and runs whatever falls due, which applies the UI
     * work the controller posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

    private fun <T : View> LiveMediaController.view(id: Int) = findViewById<T>(id)

    @Test
    fun buttonsTitleStateAndControls() {
        val controller = controller()
        val clicked = mutableListOf<String>()
        controller.nextClick = { clicked.add("next") }
        controller.prevClick = { clicked.add("prev") }
        controller.playClick = { clicked.add("play") }
        controller.subtitleClick = { clicked.add("subtitles") }
        controller.aspectClick = { clicked.add("aspect") }
        controller.playlistClick = { clicked.add("playlist") }
        // The buttons are clicked in a fixed order, and each callback must fire once, in that same
        // order.
        listOf(R.id.btnNext, R.id.btnPrevious, R.id.btnPlay, R.id.btnSubtitleList, R.id.btnAspect, R.id.btnPlaylist)
            .forEach { controller.view<View>(it).performClick() }
        assertEquals(listOf("next", "prev", "play", "subtitles", "aspect", "playlist"), clicked)

        controller.setTitle("World News")
        controller.setSubTitles("Hello")
        controller.setProgress(30)
        assertEquals("World News", controller.view<TextView>(R.id.txtTitle).text.toString())
        assertEquals("Hello", controller.view<TextView>(R.id.txtSubtitles).text.toString())
        assertEquals(30, controller.view<ProgressBar>(R.id.pgbProgress).progress)

        val loader = controller.view<View>(R.id.loader)
        val play = controller.view<ImageButton>(R.id.btnPlay)
        // Only the first state differs between the first two calls, so the loader follows it.
        // SEEKING then keeps the pause icon, and STOPPED brings back the play icon.
        controller.onStateChanged(PlayerState.BUFFERING, PlayerState.PLAYING)
        idle()
        assertEquals(View.VISIBLE, loader.visibility)
        controller.onStateChanged(PlayerState.PLAYING, PlayerState.PLAYING)
        idle()
        assertEquals(View.GONE, loader.visibility)
        assertEquals(R.drawable.ic_pause, shadowOf(play.drawable).createdFromResId)
        controller.onStateChanged(PlayerState.SEEKING, PlayerState.PLAYING)
        idle()
        assertEquals(R.drawable.ic_pause, shadowOf(play.drawable).createdFromResId)
        controller.onStateChanged(PlayerState.STOPPED, PlayerState.STOPPED)
        idle()
        assertEquals(R.drawable.ic_play, shadowOf(play.drawable).createdFromResId)

        val controls = controller.view<View>(R.id.layoutControls)
        controller.hideControls()
        idle()
        assertEquals(View.GONE, controls.visibility)
        assertEquals(View.GONE, controller.view<View>(R.id.txtTitle).visibility)
        controller.setFullscreen(true)
        idle()
        assertEquals(View.VISIBLE, controls.visibility)
        assertTrue(controller.view<View>(R.id.btnPlaylist).isFocused)
    }

    @Test
    fun infoTextHidesHalfASecondAfterTheLastCall() {
        // The handler makes RxJava hand out this clock as the computation scheduler, and reset in
        // finally restores the default for later tests. The controller is built inside the try,
        // after the swap.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val controller = controller()
            val info = controller.view<TextView>(R.id.txtInfo)
            controller.showInfo("Channel 1")
            assertEquals(View.VISIBLE, info.visibility)
            // The second call at 300 ms restarts the half-second wait. At 650 ms only 350 ms have
            // passed since it, so the text stays; at 800 ms, 500 ms have passed and the text
            // hides.
            clock.advanceTimeBy(300, TimeUnit.MILLISECONDS)
            controller.showInfo("Channel 2")
            clock.advanceTimeBy(350, TimeUnit.MILLISECONDS)
            idle()
            assertEquals(View.VISIBLE, info.visibility)
            assertEquals("Channel 2", info.text.toString())
            clock.advanceTimeBy(150, TimeUnit.MILLISECONDS)
            idle()
            assertEquals(View.GONE, info.visibility)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun programmesInTheTimeFormatOfTheSettings() {
        val now = ProgramInfo("Morning News", 1_600_000_000_000L, 1_600_003_600_000L, 40)
        val next = ProgramInfo("Weather", 1_600_003_600_000L, 1_600_005_400_000L, 0)
        val twelve = controller()
        twelve.setCurrentProgram(now)
        twelve.setNextProgram(next)
        // A null current programme leaves the earlier texts and progress in place, as the checks
        // below show.
        twelve.setCurrentProgram(null)
        assertEquals("Now: Morning News", twelve.view<TextView>(R.id.txtCurrentProgram).text.toString())
        // The expected times come from TimeUtils with the same patterns, so the test follows the
        // device time zone. The default setting gives the 12-hour form hh:mm a.
        assertEquals("%s - %s".format(TimeUtils.toLocalTime(now.startTime, "hh:mm a"), TimeUtils.toLocalTime(now.endTime, "hh:mm a")),
            twelve.view<TextView>(R.id.txtCPTime).text.toString())
        assertEquals(40, twelve.view<ProgressBar>(R.id.pgbProgress).progress)
        assertEquals("Next: Weather", twelve.view<TextView>(R.id.txtNextProgram).text.toString())

        PreferenceStore(activity).setTimeFormat(24)
        val twentyFour = controller()
        twentyFour.setNextProgram(next)
        assertEquals("%s - %s".format(TimeUtils.toLocalTime(next.startTime, "HH:mm"), TimeUtils.toLocalTime(next.endTime, "HH:mm")),
            twentyFour.view<TextView>(R.id.txtNPTime).text.toString())
    }

    @Test
    fun channelImageFallsBackToTheLauncherIcon() {
        val controller = controller()
        controller.setImage(null)
        idle()
        assertEquals(R.mipmap.ic_launcher, shadowOf(controller.view<ImageView>(R.id.imgIcon).drawable).createdFromResId)
    }
}
