// Stand-in for Fetch2's fetch2core.Func: a callback that receives a result.
package com.tonyodev.fetch2core

fun interface Func<R> {
    fun call(result: R)
}
