package com.brabetor.ltq.settings

import j.g.b.n_2

internal class IdListCallback(private val listener: (List<Int>) -> Unit) : n_2<List<Int>> {

    override fun a(output: List<Int>) {
        listener.invoke(output.toMutableList().apply {
            // removes the element 0, not the item at index 0
            remove(0)
        })
    }
}
