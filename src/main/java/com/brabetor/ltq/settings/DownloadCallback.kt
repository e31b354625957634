/*
 * Adapts a Kotlin lambda to Fetch's Func callback, passing each result list to it unchanged.
 */
package com.brabetor.ltq.settings

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2core.Func

internal class DownloadCallback(private val listener: (List<Download>) -> Unit) : Func<List<Download>> {

    override fun call(result: List<Download>) {
        listener.invoke(result)
    }
}
