/*
 * Gives every RecyclerView item the same spacing on all four sides, so neighbouring items end up
 * two spacings apart.
 */
package com.brabetor.ltq.settings

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

// spanCount is accepted but not used for the offsets
class SpacingItemDecoration(private val spacing: Int, spanCount: Int = 2) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // For example, spacing 8 leaves 16 pixels between neighbours and 8 at the list's outer
        // edges.
        with(outRect) {
            left = spacing
            right = spacing
            bottom = spacing
            top = spacing
        }
    }
}
