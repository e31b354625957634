/*
 * Follows the path from login into SplashActivity's channel browser against a local PortalServer.
 * logIn stores the server's URL, submits the demo account and launches SplashActivity with the
 * very intent the login screen started. The tests then wait on the background loading with
 * StartApp.waitFor and read the row titles of the channel list. They check category changes made
 * by buttons and by D-pad keys on the playlist view.
 */
package com.brabetor.ltq.activity

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.brabetor.iceiptv.R
import com.brabetor.ltq.StartApp
import com.brabetor.ltq.settings.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import portal.PortalServer

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val portal = PortalServer()

    @After
    fun stopPortal() = portal.shutdown()

    /**
     * Asserts on the Boolean that StartApp.waitFor returns, so a condition that never comes true
     * fails the test rather than passing unnoticed.
     */
    private fun waitFor(activity: SplashActivity, condition: () -> Boolean) = assertTrue(StartApp.waitFor(activity, condition))

    /**
     * Reads titles from the child views the list holds right now, so it sees only the rows that
     * are laid out, in screen order, such as the two News rows.
     */
    private fun rows(activity: SplashActivity) = activity.findViewById<ViewGroup>(R.id.rvChannels).let { list ->
        (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.txtTitle)).text.toString() }
    }

    private fun logIn(): SplashActivity {
        // start() gives the server's URL only at runtime, and it is saved before any activity is
        // built, so the loading that follows asks this server.
        PreferenceStore(RuntimeEnvironment.getApplication()).setPortalUrl(portal.start())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText("demo")
        login.findViewById<EditText>(R.id.etPassword).setText("demo123")
        login.findViewById<Button>(R.id.btnLogin).performClick()
        return Robolectric.buildActivity(SplashActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    @Test
    fun showsTheFirstCategoryAndPlaysItsFirstChannel() {
        val activity = logIn()
        val category = activity.findViewById<TextView>(R.id.txtCategory)
        val title = activity.findViewById<TextView>(R.id.txtTitle)
        val play = activity.findViewById<ImageButton>(R.id.btnPlay)
        waitFor(activity) { rows(activity).isNotEmpty() }
        assertEquals("News", category.text.toString())
        assertEquals(listOf("0001 - World News", "0002 - Business Today"), rows(activity))
        assertEquals("World News", title.text.toString())
        // The stand-in portal answers the channel's live address, so the player reaches PLAYING.
        waitFor(activity) { shadowOf(play.drawable).createdFromResId == R.drawable.ic_pause }

        activity.findViewById<ViewGroup>(R.id.rvChannels).getChildAt(1).performClick()
        assertEquals("Business Today", title.text.toString())
    }

    @Test
    fun cyclesCategoriesWithWrapAround() {
        val activity = logIn()
        val category = activity.findViewById<TextView>(R.id.txtCategory)
        waitFor(activity) { rows(activity).isNotEmpty() }

        activity.findViewById<Button>(R.id.btnPrevCategory).performClick()
        assertEquals("Kids", category.text.toString())
        waitFor(activity) { rows(activity) == listOf("0006 - Cartoon Club", "0007 - Little Science") }

        activity.findViewById<Button>(R.id.btnNextCategory).performClick()
        assertEquals("News", category.text.toString())
        val playlist = activity.findViewById<View>(R.id.playlistView)
        // Category keys act on ACTION_UP only: the DOWN event alone leaves News in place.
        playlist.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals("News", category.text.toString())
        playlist.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals("Sports", category.text.toString())
        waitFor(activity) { rows(activity).size == 3 }
        // Two steps right from Sports pass Kids and wrap to News. With the wraps above, this means
        // three categories in the order News, Sports, Kids.
        playlist.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        playlist.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals("News", category.text.toString())
        playlist.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals("Kids", category.text.toString())
    }
}
