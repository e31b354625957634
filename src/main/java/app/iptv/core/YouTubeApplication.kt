package app.iptv.core

import android.content.Context

/** Holds the application context for the parts that need one outside a screen. */
object YouTubeApplication {
    /**
     * Only the application context is held, so no screen outlives itself.
     */
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
