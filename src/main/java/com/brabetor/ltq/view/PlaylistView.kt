/*
 * Shows IPTV channels one category at a time, switching categories with the on-screen buttons or
 * D-pad left/right. Attaching to a window fetches categories from ChannelApi. The first result
 * selects index 0, which puts that category's name in the header and fetches its channels into a
 * SlimAdapter list. Each category change repeats that header-and-channels step, and detaching
 * disposes both pending requests. Callers get results through two callbacks: one receives the
 * first channel of each loaded list, the other receives a clicked channel.
 */
package com.brabetor.ltq.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.iptv.data.api.ChannelApi
import app.iptv.data.model.Category
import app.iptv.data.model.Channel
import com.brabetor.iceiptv.R
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.playlist_view.view.*
import net.idik.lib.slimadapter.SlimAdapter

class PlaylistView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var categoriesDisposable: Disposable? = null
    /**
     * Holds the in-flight channel request, which is replaced on each category change and disposed
     * on detach.
     */
    var channelDisposable: Disposable? = null

    /**
     * Called with the first channel of each newly loaded category list.
     */
    var onChannelSelectedListener: ((Channel) -> Unit)? = null
    /**
     * Called with the channel whose row was clicked.
     */
    var onChannelClickListener: ((Channel) -> Unit)? = null

    /**
     * Stays -1 until categories load, then always indexes into categories while categories is
     * non-empty.
     */
    private var categoryIndex = -1
    private var categories: List<Category> = arrayListOf()

    /**
     * Created on first use in onFinishInflate. Each row pads the number to four digits, so number
     * 7 named News shows as "0007 - News", and clicking the row forwards that channel.
     */
    private val adapter by lazy {
        SlimAdapter.create().apply {
            register<Channel>(R.layout.channel_item) { item, binding ->
                val channelName = String.format("%04d - %s", item.number, item.name)
                binding.text(R.id.txtTitle, channelName)
                binding.clicked(R.id.channel_item) {
                    onChannelClickListener?.invoke(item)
                }
            }
        }
    }

    init {
        // Inflates into this view itself, so the synthetic view references such as rvChannels and
        // btnNextCategory resolve here.
        inflate(context, R.layout.playlist_view, this)
    }

    // D-pad left/right switches to the previous/next category on key release
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Key-down events go to the default handling, so each press switches category once, on
        // release.
        if (event.action != KeyEvent.ACTION_UP) {
            return super.dispatchKeyEvent(event)
        }
        if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            previousCategory()
            return true
        } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            nextCategory()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips network loading in the layout editor preview.
        if (!isInEditMode) {
            loadCategories()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing both requests keeps their callbacks from touching a view that is no longer
        // attached.
        categoriesDisposable?.dispose()
        channelDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rvChannels.layoutManager = CenterLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvChannels.adapter = adapter

        btnNextCategory.setOnClickListener {
            nextCategory()
        }

        btnPrevCategory.setOnClickListener {
            previousCategory()
        }
    }

    private fun nextCategory() {
        // Does nothing until categories have loaded.
        if (categories.isEmpty()) return

        // Wraps forward, so with 3 categories index 2 goes to 0.
        categoryIndex = if (categoryIndex + 1 >= categories.size) 0 else categoryIndex + 1
        updateCategory()
    }

    private fun previousCategory() {
        if (categories.isEmpty()) return

        // Wraps backward, so index 0 goes to size - 1, which is 2 with 3 categories.
        categoryIndex = if (categoryIndex - 1 < 0) categories.size - 1 else categoryIndex - 1
        updateCategory()
    }
    private fun loadCategories() {
        // Drops any earlier load so only the latest result sets categories.
        categoriesDisposable?.dispose()
        categoriesDisposable = ChannelApi.getCategories()
            .subscribe({
                categories = it
                // A fresh list always starts at its first category, whatever was selected before.
                categoryIndex = 0
                updateCategory()
            }, { it.printStackTrace() })
    }

    private fun loadCategoryChannels() {
        // Disposing the earlier request keeps a late response for a previous category from
        // overwriting the current one's list.
        channelDisposable?.dispose()
        channelDisposable = ChannelApi.getChannels(categories[categoryIndex].categoryId)
            .subscribe({
                // Replaces the whole list with the new category's channels.
                adapter.updateData(it)
                onChannelSelectedListener?.invoke(it[0])
            }, { it.printStackTrace() })
    }

    private fun updateCategory() {
        // Assumes categories is non-empty and categoryIndex is in range.
        txtCategory?.text = categories[categoryIndex].categoryName
        loadCategoryChannels()
    }

}
