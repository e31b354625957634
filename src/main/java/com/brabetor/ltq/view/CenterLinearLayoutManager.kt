package com.brabetor.ltq.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The playlist's layout manager. */
class CenterLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
