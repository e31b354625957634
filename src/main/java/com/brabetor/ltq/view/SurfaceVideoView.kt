package com.brabetor.ltq.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import app.player.PlayerController
import app.player.VideoView

/**
 * The surface that a player draws on. The controller set here gets the player's states and the
 * subtitle text that the player hands to setSubTitles.
 */
class SurfaceVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), VideoView {

    private val surfaceView = SurfaceView(context)
    private var surfaceListener: VideoView.PlayerOnSurfaceChangedListener? = null
    private var controller: PlayerController? = null

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Created and changed both hand over the surface, so the player gets it again
                // after every size change.
                surfaceListener?.onSurfaceChanged(holder.surface, holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                surfaceListener?.onSurfaceChanged(holder.surface, holder)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Null says the surface is gone; the player must stop drawing on it before this
                // returns.
                surfaceListener?.onSurfaceChanged(null, null)
            }
        })
    }

    override fun attach() {
        // Keeps the screen awake once a player attaches; release leaves it on.
        keepScreenOn = true
    }

    /**
     * Never null here, though the interface allows null.
     */
    override fun getSurfaceHolder(): SurfaceHolder? = surfaceView.holder

    override fun getVideoController(): PlayerController? = controller

    fun setVideoController(controller: PlayerController?) {
        this.controller = controller
    }

    // The player releases the view before every play; the screen stays on for the next one.
    override fun release() {
    }

    override fun setOnSurfaceChangedListener(listener: VideoView.PlayerOnSurfaceChangedListener?) {
        surfaceListener = listener
    }

    override fun setSubTitles(subtitles: String) {
        controller?.setSubTitles(subtitles)
    }
}
