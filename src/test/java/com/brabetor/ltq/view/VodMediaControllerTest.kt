/*
 * Tests VodMediaController set up the way a layout would set it up. It checks the seek bar's scale
 * and time labels, the RxJava streams it emits for seeking, skipping and play or pause, and its
 * click callbacks. It also checks how player states, info text, hiding and fullscreen change its
 * views.
 */
package com.brabetor.ltq.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import app.player.MediaPlayer.PlayerState
import com.brabetor.iceiptv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VodMediaControllerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // As a layout inflater makes it: the view from its attributes, then onFinishInflate.
    private val controller = VodMediaController(activity, Robolectric.buildAttributeSet().build()).also {
        // onFinishInflate is protected and declared on View, so it is fetched there and made
        // accessible; invoke still runs the controller's own override.
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(it)
        activity.setContentView(it)
    }

    /**
     * Runs only the tasks already due on the main looper, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : View> view(id: Int) = controller.findViewById<T>(id)

    @Test
    fun seekBarSkipButtonsAndTimes() {
        // Each stream gets a TestObserver before any input, so every later event is recorded.
        val seeks = controller.seekListener.test()
        val forward = controller.fforwardListener.test()
        val rewind = controller.frewindListener.test()
        val playPause = controller.playPauseListener.test()

        // 5_400_000 ms is 5400 s, so the max is 5400 and the total reads 1:30:00. 90_500 ms drops
        // to 90 s, so the progress is 90 and the current time reads 0:01:30. The bar counts whole
        // seconds.
        controller.setDuration(5_400_000L)
        controller.setPosition(90_500L)
        val seekbar = view<SeekBar>(R.id.seekbar)
        assertEquals(5400, seekbar.max)
        assertEquals(90, seekbar.progress)
        assertEquals("1:30:00", view<TextView>(R.id.txtTotalTime).text.toString())
        assertEquals("0:01:30", view<TextView>(R.id.txtCurrentTime).text.toString())
        // A user change to 600 is emitted as 600, unchanged.
        shadowOf(seekbar).onSeekBarChangeListener.onProgressChanged(seekbar, 600, true)
        seeks.assertValues(600)

        view<View>(R.id.btnFForward).performClick()
        view<View>(R.id.btnFRewind).performClick()
        view<View>(R.id.btnFRewind).performClick()
        view<View>(R.id.btnPlay).performClick()
        // Each click emits one event, whatever it carries, so two rewind clicks count as two.
        forward.assertValueCount(1)
        rewind.assertValueCount(2)
        playPause.assertValueCount(1)

        val clicked = mutableListOf<String>()
        controller.subtitleClick = { clicked.add("subtitles") }
        controller.aspectClick = { clicked.add("aspect") }
        view<View>(R.id.btnSubtitles).performClick()
        view<View>(R.id.btnAspect).performClick()
        assertEquals(listOf("subtitles", "aspect"), clicked)
    }

    @Test
    fun stateTextsAndControls() {
        val loader = view<View>(R.id.loader)
        val play = view<ImageButton>(R.id.btnPlay)
        // BUFFERING shows the loader and the play icon; PAUSED hides the loader again.
        controller.onStateChanged(PlayerState.PLAYING, PlayerState.PLAYING)
        idle()
        assertEquals(R.drawable.ic_pause, shadowOf(play.drawable).createdFromResId)
        controller.onStateChanged(PlayerState.BUFFERING, PlayerState.PLAYING)
        idle()
        assertEquals(View.VISIBLE, loader.visibility)
        assertEquals(R.drawable.ic_play, shadowOf(play.drawable).createdFromResId)
        controller.onStateChanged(PlayerState.PAUSED, PlayerState.PAUSED)
        idle()
        assertEquals(View.GONE, loader.visibility)

        controller.setTitle("Night Run")
        controller.setSubTitles("Run!")
        assertEquals("Night Run", view<TextView>(R.id.txtTitle).text.toString())
        assertEquals("Run!", view<TextView>(R.id.txtSubtitles).text.toString())

        val info = view<TextView>(R.id.txtInfo)
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            // The text hides exactly 500 ms after showInfo: it is still visible at 499 and gone at
            // 500. The controller was built before the handler was set, so this passes only if the
            // hide timer takes the computation scheduler when showInfo runs.
            controller.showInfo("HD")
            assertEquals(View.VISIBLE, info.visibility)
            clock.advanceTimeBy(499, TimeUnit.MILLISECONDS)
            idle()
            assertEquals(View.VISIBLE, info.visibility)
            clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
            idle()
            assertEquals(View.GONE, info.visibility)
        } finally {
            RxJavaPlugins.reset()
        }

        controller.hideControls()
        idle()
        assertEquals(View.GONE, view<View>(R.id.layoutControls).visibility)
        // Fullscreen here focuses the play button, whereas the live controller focuses its
        // playlist button.
        controller.setFullscreen(true)
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.layoutControls).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.txtTitle).visibility)
        assertTrue(play.isFocused)
    }
}
