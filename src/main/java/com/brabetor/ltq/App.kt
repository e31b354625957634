/*
 * Application class that sets up app-wide services when the process starts. attachBaseContext
 * installs multidex support and registers a check with PlayerConfiguration that compares a hash of
 * the configured API host against the companion's key. onCreate then initialises each library in
 * turn and registers AppJobCreator with JobManager.
 */
package com.brabetor.ltq

import android.content.Context
import app.iptv.config.LiveUtils
import app.iptv.config.TimeUtils
import app.iptv.core.YouTubeApplication
import app.player.config.PlayerConfiguration
import com.crashlytics.android.Crashlytics
import com.evernote.android.job.JobManager
import com.brabetor.ltq.background.jobs.AppJobCreator
import com.brabetor.ltq.settings.AppConfig
import com.brabetor.ltq.settings.DownloadController
import androidx.multidex.MultiDex
import de.blinkt.openvpn.core.ICSOpenVPNApplication
import io.fabric.sdk.android.Fabric
import net.sajidali.recorder.Recorder

class App : ICSOpenVPNApplication() {


    companion object {
        private var appKey: String = "faaebcb9fcfb5c92b5dcd86725c266f5"



        /**
         * Returns the stored key, which the check registered in attachBaseContext compares
         * against.
         */
        fun getAppKey(): String {
            return appKey
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs right after super so that secondary dex files are loaded before any code outside
        // the primary dex is used.
        MultiDex.install(base)
        // Checks the hash of the configured host against the app key
        PlayerConfiguration.set {
            TimeUtils.hash(AppConfig.getApiHostValue()) == getAppKey()
        }
    }

    override fun onCreate() {
        super.onCreate()
        YouTubeApplication.init(this)

        Fabric.with(this, Crashlytics())

        Recorder.init(this)

        DownloadController.init(this)

        // Adding AppJobCreator lets the JobManager created here build this app's jobs.
        JobManager.create(this).addJobCreator(AppJobCreator())
        LiveUtils.init(this)
    }
}
