/*
 * Wraps the Fetch library's default instance. init installs the configuration that
 * getDefaultInstance uses, with at most three concurrent downloads, so it runs before the other
 * calls. Queries answer asynchronously through DownloadCallback or IdListCallback, while pause,
 * resume, delete and retry act on one download id.
 */
package com.brabetor.ltq.settings

import android.content.Context

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Status

object DownloadController {

    fun init(context: Context) {
        val builder = FetchConfiguration.Builder(context)
        builder.setDownloadConcurrentLimit(3)
        val configuration = builder.build()
        Fetch.Impl.setDefaultInstanceConfiguration(configuration)
    }

    /**
     * Behaves the same as the overload called with id 0, asking for group 0 with all six listed
     * statuses.
     */
    fun fetchDownloadsByStatus(listener: (List<Download>) -> Unit) {
        Fetch.Impl.getDefaultInstance().getDownloadsInGroupWithStatus(0, listOf(Status.COMPLETED, Status.QUEUED, Status.DOWNLOADING, Status.PAUSED, Status.FAILED, Status.ADDED), DownloadCallback(listener))
    }

    fun fetchDownloadsByStatus(id: Int, listener: (List<Download>) -> Unit) {
        Fetch.Impl.getDefaultInstance().getDownloadsInGroupWithStatus(id, listOf(Status.COMPLETED, Status.QUEUED, Status.DOWNLOADING, Status.PAUSED, Status.FAILED, Status.ADDED), DownloadCallback(listener))
    }

    /**
     * IdListCallback removes group id 0 before the listener sees the list.
     */
    fun fetchGroupIds(listener: (List<Int>) -> Unit) {
        Fetch.Impl.getDefaultInstance().getAllGroupIds(IdListCallback(listener))
    }

    fun pauseDownload(id: Int) {
        Fetch.Impl.getDefaultInstance().pause(id)
    }

    fun resumeDownload(id: Int) {
        Fetch.Impl.getDefaultInstance().resume(id)
    }

    fun removeDownload(id: Int) {
        Fetch.Impl.getDefaultInstance().delete(id)
    }

    fun retryDownload(id: Int) {
        Fetch.Impl.getDefaultInstance().retry(id)
    }
}
