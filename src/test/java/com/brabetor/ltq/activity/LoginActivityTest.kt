/*
 * Drives LoginActivity under Robolectric by filling its two fields and the remember switch, then
 * pressing login. It then checks what PreferenceStore remembers, which user LiveUtils holds, which
 * activity is started and whether the login screen finishes. Each test builds a fresh activity
 * with setup(), so its views exist before the login helper touches them.
 */
package com.brabetor.ltq.activity

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import app.iptv.config.LiveUtils
import com.brabetor.iceiptv.R
import com.brabetor.ltq.settings.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val prefs = PreferenceStore(RuntimeEnvironment.getApplication())

    /**
     * Sets every input, the switch included, before clicking, so each call alone decides what is
     * submitted, whatever the activity prefilled.
     */
    private fun LoginActivity.login(user: String, pass: String, remember: Boolean) {
        findViewById<EditText>(R.id.etUsername).setText(user)
        findViewById<EditText>(R.id.etPassword).setText(pass)
        findViewById<Switch>(R.id.chkRemember).isChecked = remember
        findViewById<Button>(R.id.btnLogin).performClick()
    }

    @Test
    fun logsInRemembersTheUserAndOpensLiveTv() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Compared exactly, trailing space included, so any change to the format of the version
        // text fails here.
        assertEquals("Version 5.1.0.87 (1599973389) ", activity.findViewById<TextView>(R.id.txtVersion).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnRegister).visibility)

        activity.login("demo", "demo123", remember = true)

        assertEquals(Pair("demo", "demo123"), prefs.getRememberedLogin())
        assertEquals("demo", LiveUtils.getCurrentUser()?.username)
        assertEquals("demo123", LiveUtils.getCurrentUser()?.password)
        // Robolectric records started intents instead of launching them, and nextStartedActivity
        // takes the first one off that record.
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun prefillsARememberedLoginAndForgetsItWhenRememberIsOff() {
        prefs.saveRememberedLogin(Pair("viewer", "tv2020"))
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("viewer", activity.findViewById<EditText>(R.id.etUsername).text.toString())
        assertEquals("tv2020", activity.findViewById<EditText>(R.id.etPassword).text.toString())

        activity.login("viewer", "tv2020", remember = false)

        // With remember off, the earlier saved pair is cleared, yet the login still goes ahead and
        // the screen finishes.
        assertNull(prefs.getRememberedLogin())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun asksForTheUsernameFirstThenThePassword() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val username = activity.findViewById<EditText>(R.id.etUsername)
        val password = activity.findViewById<EditText>(R.id.etPassword)

        // With both fields empty, only the username is flagged, so validation stops at the first
        // missing field; the password is flagged once a username is given.
        activity.login("", "", remember = true)
        assertEquals("Please enter username", username.error)
        assertNull(password.error)

        activity.login("demo", "", remember = true)
        assertEquals("Please enter password", password.error)

        // Neither failed attempt started an activity, finished the screen or stored a login, even
        // though remember was on.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertNull(prefs.getRememberedLogin())
    }
}
