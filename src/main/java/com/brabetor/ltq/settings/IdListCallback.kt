package com.brabetor.ltq.settings

import com.tonyodev.fetch2core.Func

/**
 * Hands the listener every group id except 0; only the first 0 is dropped, and only if present.
 */
internal class IdListCallback(private val listener: (List<Int>) -> Unit) : Func<List<Int>> {

    override fun call(result: List<Int>) {
        // The copy leaves the list Fetch passed in unchanged.
        listener.invoke(result.toMutableList().apply {
            // removes the element 0, not the item at index 0
            remove(0)
        })
    }
}
