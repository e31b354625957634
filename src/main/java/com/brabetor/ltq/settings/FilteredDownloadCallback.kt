package com.brabetor.ltq.settings

import j.g.b.n_2

internal class FilteredDownloadCallback(private val listener: (List<j.g.a.a>) -> Unit) : n_2<List<j.g.a.a>> {

    override fun a(output: List<j.g.a.a>) {
        listener.invoke(output)
    }
}
