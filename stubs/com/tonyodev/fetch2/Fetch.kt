// Stand-in for the Fetch2 download manager (com.tonyodev.fetch2, not served by Maven Central): keeps
// its downloads in memory with id, group and status, and downloads each URL to its file on at most
// the configured number of worker threads. Callbacks run at once on the caller's thread.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.Func
import java.io.File
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

enum class Status { NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED }

class Request(val url: String, val file: String) {
    var groupId: Int = 0
    val id: Int = url.hashCode() * 31 + file.hashCode()
}

class Download internal constructor(val id: Int, val url: String, val file: String, val group: Int) {
    @Volatile
    var status: Status = Status.ADDED
        internal set
}

class FetchConfiguration private constructor(val concurrentLimit: Int) {
    class Builder(context: Context) {
        private var concurrentLimit = 1

        fun setDownloadConcurrentLimit(limit: Int): Builder {
            concurrentLimit = limit
            return this
        }

        fun build() = FetchConfiguration(concurrentLimit)
    }
}

class Fetch private constructor(val configuration: FetchConfiguration) {
    private val downloads = LinkedHashMap<Int, Download>()
    private val workers: ExecutorService = Executors.newFixedThreadPool(configuration.concurrentLimit)

    companion object Impl {
        private var defaultConfiguration: FetchConfiguration? = null
        private var defaultInstance: Fetch? = null

        @Synchronized
        fun setDefaultInstanceConfiguration(configuration: FetchConfiguration) {
            defaultConfiguration = configuration
        }

        @Synchronized
        fun getDefaultInstance(): Fetch = defaultInstance ?: Fetch(
            defaultConfiguration ?: throw IllegalStateException("Fetch default configuration not set")
        ).also { defaultInstance = it }
    }

    fun enqueue(request: Request): Fetch {
        val download = synchronized(downloads) {
            Download(request.id, request.url, request.file, request.groupId).also { downloads[it.id] = it }
        }
        start(download)
        return this
    }

    private fun start(download: Download) {
        download.status = Status.QUEUED
        workers.execute { run(download) }
    }

    /**
     * Resume calls this again from the start and reopens the file for writing, so the bytes
     * already saved are dropped. Fetch2 instead goes on from the bytes already downloaded when the
     * server allows ranges.
     */
    private fun run(download: Download) {
        if (download.status != Status.QUEUED) return
        download.status = Status.DOWNLOADING
        try {
            URL(download.url).openStream().use { input ->
                File(download.file).outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (download.status == Status.DOWNLOADING) {
                        val read = input.read(buffer)
                        if (read < 0) {
                            download.status = Status.COMPLETED
                        } else {
                            output.write(buffer, 0, read)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            if (download.status == Status.DOWNLOADING) download.status = Status.FAILED
        }
    }

    private fun find(id: Int) = synchronized(downloads) { downloads[id] }

    fun getDownloadsInGroupWithStatus(groupId: Int, statuses: List<Status>, func: Func<List<Download>>): Fetch {
        func.call(synchronized(downloads) { downloads.values.filter { it.group == groupId && it.status in statuses } })
        return this
    }

    fun getAllGroupIds(func: Func<List<Int>>): Fetch {
        func.call(synchronized(downloads) { downloads.values.map { it.group }.distinct() })
        return this
    }

    fun pause(id: Int): Fetch {
        find(id)?.takeIf { it.status == Status.QUEUED || it.status == Status.DOWNLOADING }?.status = Status.PAUSED
        return this
    }

    fun resume(id: Int): Fetch {
        find(id)?.takeIf { it.status == Status.PAUSED }?.let { start(it) }
        return this
    }

    fun retry(id: Int): Fetch {
        find(id)?.takeIf { it.status == Status.FAILED || it.status == Status.CANCELLED }?.let { start(it) }
        return this
    }

    fun delete(id: Int): Fetch {
        synchronized(downloads) { downloads.remove(id) }?.let {
            it.status = Status.DELETED
            File(it.file).delete()
        }
        return this
    }
}
