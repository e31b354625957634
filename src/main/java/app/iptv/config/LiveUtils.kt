/*
 * Keeps the logged-in user in memory and reads the portal address and stream format from the
 * preference store anew on each call, using the application context that init stored.
 */
package app.iptv.config

import android.content.Context
import app.iptv.model.UserInfo
import com.brabetor.ltq.settings.PreferenceStore

/** The logged-in user and the live settings that the live screens share. */
object LiveUtils {
    private var context: Context? = null
    private var currentUser: UserInfo? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun setCurrentUser(user: UserInfo) {
        currentUser = user
    }

    fun getCurrentUser(): UserInfo? = currentUser

    /**
     * Called before init, these build the store with a null context.
     */
    fun getPortalUrl(): String = PreferenceStore(context).getPortalUrl()

    fun getStreamFormat(): String = PreferenceStore(context).getStreamFormat()
}
