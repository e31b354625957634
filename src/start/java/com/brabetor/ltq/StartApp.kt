package com.brabetor.ltq

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.brabetor.iceiptv.R
import com.brabetor.ltq.activity.LoginActivity
import com.brabetor.ltq.activity.SplashActivity
import com.brabetor.ltq.settings.PreferenceStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import portal.PortalServer
import java.io.File

/**
 * Starts the app with Robolectric as its Android host (the start command of the README): the App
 * of the manifest and the launcher LoginActivity, against the stand-in portal on a free local port.
 * Given -Dusername and -Dpassword it logs in and shows the Live TV screen that follows. Each screen's
 * visible texts are printed and a PNG of it is saved in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class StartApp {
    @Test
    fun start() {
        val portal = PortalServer()
        // Stored before LoginActivity starts, because the portal calls read the address from the
        // settings.
        PreferenceStore(RuntimeEnvironment.getApplication()).setPortalUrl(portal.start())
        try {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            show(login, "login")
            // Without -Dusername only the login screen is shown.
            val username = System.getProperty("username") ?: return
            login.findViewById<EditText>(R.id.etUsername).setText(username)
            login.findViewById<EditText>(R.id.etPassword).setText(System.getProperty("password", ""))
            login.findViewById<Button>(R.id.btnLogin).performClick()
            // No started screen means the login failed; the login screen is shown again with its
            // errors.
            val next = shadowOf(login).nextStartedActivity ?: return show(login, "login")
            // Built from the intent the login started, so its extras carry over.
            val live = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
            val rows = live.findViewById<ViewGroup>(R.id.rvChannels)
            // Rows appear only once the portal's reply has reached the main looper.
            waitFor(live) { rows.childCount > 0 }
            // One more second of looper time lets posted work run before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            show(live, "live")
        } finally {
            // Runs even when a step throws, so the port is freed.
            portal.shutdown()
        }
    }

    companion object {
        /**
         * Runs the main looper, and lays out the screen where one is given, until the condition
         * holds or ten seconds pass; gives whether it holds. The tests wait through it too.
         */
        fun waitFor(activity: Activity? = null, condition: () -> Boolean): Boolean {
            // A wall-clock deadline, because portal and player work on other threads that idling
            // the looper does not wait for.
            val until = System.currentTimeMillis() + 10_000
            while (!condition() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                activity?.let { layOut(it) }
                // Gives background threads time before the next check.
                Thread.sleep(20)
            }
            // Checked once more, so a condition met right at the deadline still counts.
            return condition()
        }

        private fun layOut(activity: Activity): View {
            // Exactly 960 by 540, the configured screen, since mdpi pixels equal dp.
            val root = activity.window.decorView
            root.measure(
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, 960, 540)
            return root
        }
    }

    private fun show(activity: Activity, name: String) {
        val root = layOut(activity)
        println("== ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates target/screens when missing; a file of the same name is overwritten.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (screen saved to $file)")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view is skipped with all its children.
        !view.isShown -> emptyList()
        // Must come before the TextView case, as EditText is one; an empty field prints its hint
        // and a set error follows "!".
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint }}]" + (view.error?.let { " ! $it" } ?: ""))
        // Blank texts are left out.
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
