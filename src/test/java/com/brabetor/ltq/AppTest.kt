package com.brabetor.ltq

import app.player.config.PlayerConfiguration
import com.evernote.android.job.JobManager
import com.tonyodev.fetch2.Fetch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsFromTheManifestAndKeepsTheHostCheckUnrun() {
        // Robolectric builds the App named in the manifest.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // Stored, not run: running it would decrypt the hidden host, which fails with the placeholder key.
        assertNotNull(PlayerConfiguration.hostCheck)
        // The default Fetch instance allows three downloads at once.
        assertEquals(3, Fetch.getDefaultInstance().configuration.concurrentLimit)
        // instance() needs JobManager created, which App does at start.
        assertNotNull(JobManager.instance())
    }
}
