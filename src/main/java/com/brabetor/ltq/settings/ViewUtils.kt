/*
 * Shows, hides and tests the visibility of views, with extension forms that call the same methods.
 * Also formats milliseconds as hours, minutes and seconds.
 */
package com.brabetor.ltq.settings

import android.view.View

object ViewUtils {
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun isVisible(view: View) = view.visibility == View.VISIBLE

    /** Milliseconds as h:mm:ss, e.g. 5_400_000 gives "1:30:00". */
    fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        // Hours are not capped at 24. For example, 90_061_000 ms gives "25:01:01".
        return "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

val View.isVisible get() = ViewUtils.isVisible(this)
