package com.brabetor.ltq.settings

import android.content.Context

import j.g.a.q_2

object DownloadController {

    fun init(context: Context) {
        val fetchImpl = j.g.a.d.a_4
        val test = j.g.a.e.a(context)
        test.a(3)
        val configuration = test.a()
        fetchImpl.a(configuration)
    }

    fun fetchDownloadsByStatus(listener: (List<j.g.a.a>) -> Unit) {
        j.g.a.d.a_4.a().a(0, listOf(q_2.COMPLETED, q_2.QUEUED, q_2.DOWNLOADING, q_2.PAUSED, q_2.FAILED, q_2.ADDED), DownloadCallback(listener))
    }

    fun fetchDownloadsByStatus(id: Int, listener: (List<j.g.a.a>) -> Unit) {
        j.g.a.d.a_4.a().a(id, listOf(q_2.COMPLETED, q_2.QUEUED, q_2.DOWNLOADING, q_2.PAUSED, q_2.FAILED, q_2.ADDED), FilteredDownloadCallback(listener))
    }

    fun fetchAllDownloads(listener: (List<Int>) -> Unit) {
        j.g.a.d.a_4.a().a(IdListCallback(listener))
    }

    fun pauseDownload(id: Int) {
        j.g.a.d.a_4.a().b(id)
    }

    fun resumeDownload(id: Int) {
        j.g.a.d.a_4.a().c(id)
    }

    fun removeDownload(id: Int) {
        j.g.a.d.a_4.a().delete(id)
    }

    fun retryDownload(id: Int) {
        j.g.a.d.a_4.a().a(id)
    }
}
