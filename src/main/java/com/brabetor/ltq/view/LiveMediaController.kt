/*
 * A live-TV player overlay that inflates the live_controller layout and serves as the player's
 * PlayerController. The player drives it through onStateChanged, showInfo, setSubTitles,
 * hideControls and setFullscreen. The host fills in the channel title, icon, now/next guide
 * entries and button click lambdas. Visibility changes are posted to the view's queue so they run
 * on the UI thread. infoTimer holds the one pending hide of the info text.
 */
package com.brabetor.ltq.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.iptv.config.TimeUtils
import app.iptv.model.ProgramInfo
import app.player.MediaPlayer
import app.player.MediaPlayer.PlayerState
import app.player.PlayerController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brabetor.iceiptv.R
import com.brabetor.ltq.settings.PreferenceStore
import com.brabetor.ltq.settings.hide
import com.brabetor.ltq.settings.isVisible
import com.brabetor.ltq.settings.show
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.live_controller.view.*
import java.util.concurrent.TimeUnit

class LiveMediaController : FrameLayout, PlayerController {
    private var infoTimer: Disposable? = null
    private val prefs by lazy { PreferenceStore(context) }
    /**
     * Read once on first use. A stored 12 gives a 12-hour clock with AM/PM, and any other value
     * gives 24-hour, so later preference changes don't reach this view.
     */
    private val timeFormat by lazy { if(prefs.getTimeFormat() == 12) "hh:mm a" else "HH:mm" }
    /**
     * Each click setter below records the lambda and hands it straight to its button as the click
     * listener.
     */
    var nextClick: ((View) -> Unit)? = null
        set(value) {
            field = value
            btnNext.setOnClickListener(value)
        }
    var prevClick: ((View) -> Unit)? = null
        set(value) {
            field = value
            btnPrevious.setOnClickListener(value)
        }
    var playClick: ((View) -> Unit)? = null
        set(value) {
            field = value
            btnPlay.setOnClickListener(value)
        }
    var subtitleClick: ((View) -> Unit)? = null
        set(value) {
            field = value
            btnSubtitleList.setOnClickListener(value)
        }
    var aspectClick: ((View) -> Unit)? = null
        set(value) {
            field = value
            btnAspect.setOnClickListener(value)
        }
    var playlistClick: ((View) -> Unit)? = null
        set(value) {
            field = value
            btnPlaylist.setOnClickListener(value)
        }

    /**
     * Every constructor inflates the same layout into this frame, so the synthetic references such
     * as btnNext exist before any setter or method touches them.
     */
    constructor(ctx: Context): super(ctx) {
        inflate(context, R.layout.live_controller, this)
    }
    constructor(ctx: Context, attrs: AttributeSet): super(ctx, attrs){
        inflate(context, R.layout.live_controller, this)
    }
    constructor(ctx: Context,
                attrs: AttributeSet,
                defStyleAttr: Int
    ): super(ctx, attrs, defStyleAttr) {
        inflate(context, R.layout.live_controller, this)
    }

    // Hides the control bar and the title.
    override fun hideControls() {
        // Posted so the change runs on the UI thread even when called off it.
        post {
            layoutControls.hide()
            txtTitle.hide()
        }
    }

    fun setTitle(title: String) {
        txtTitle.text = title
    }

    // Shows the info text and hides it again after 500 ms.
    override fun showInfo(info: String) {
        txtInfo.text = info
        txtInfo.show()
        // Disposing the earlier timer restarts the window, so rapid calls keep the text up until
        // 500 ms after the last one.
        infoTimer?.dispose()
        infoTimer = Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                txtInfo.hide()
                // The timer has already fired here; disposing only releases the finished
                // subscription.
                infoTimer?.dispose()
            }, { it.printStackTrace() })
    }

    fun setImage(url: String?) {
        // Glide binds the load to this view; the launcher icon shows while loading and when the
        // URL is null or fails.
        Glide.with(this)
            .load(url)
            .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher))
            .into(imgIcon)
    }

    fun setCurrentProgram(
        programInfo: ProgramInfo?
    ) {
        // A null program leaves the previous texts and progress as they were.
        programInfo?.let {
            txtCurrentProgram.text = "Now: %s".format(programInfo.title)
            // For example, a program from 20:00 to 21:00 shows "08:00 PM - 09:00 PM" under the
            // 12-hour format.
            txtCPTime.text = "%s - %s".format(
                TimeUtils.toLocalTime(programInfo.startTime, timeFormat),
                TimeUtils.toLocalTime(programInfo.endTime, timeFormat)
            )
            pgbProgress.progress = programInfo.progress
        }
    }

    fun setNextProgram(programInfo: ProgramInfo?) {
        programInfo?.let {
            txtNextProgram.text = "Next: %s".format(programInfo.title)
            txtNPTime.text = "%s - %s".format(
                TimeUtils.toLocalTime(programInfo.startTime, timeFormat),
                TimeUtils.toLocalTime(programInfo.endTime, timeFormat))
        }
    }

    fun setProgress(progress: Int) {
        pgbProgress.progress = progress
    }

    override fun setSubTitles(info: String) {
        txtSubtitles.text = info
    }

    /**
     * Only the current state is read and target is ignored. PLAYING shows the pause icon,
     * BUFFERING only shows the loader, the four listed stop-like states show the play icon, and
     * any other state changes nothing.
     */
    override fun onStateChanged(current: MediaPlayer.PlayerState, target: MediaPlayer.PlayerState) {
        if(current == PlayerState.PLAYING) {
            hideLoader()
            btnPlay.post {
                btnPlay.setImageResource(R.drawable.ic_pause)
            }
        } else if (current == PlayerState.BUFFERING) {
            showLoader()
        } else if (current == PlayerState.STOPPED || current == PlayerState.RELEASED ||
            current == PlayerState.PAUSED || current == PlayerState.COMPLETED) {
            hideLoader()
            btnPlay.post { btnPlay.setImageResource(R.drawable.ic_play) }
        }
    }

    fun hideLoader() {
        post { loader.hide() }
    }

    fun showLoader() {
        post { loader.show() }
    }

    override fun setFullscreen(fullscreen: Boolean) {
        post {
            // The fullscreen flag is not read: any call reveals hidden controls and moves focus to
            // the playlist button, and does nothing if they are already visible.
            if(!layoutControls.isVisible) {
                layoutControls.show()
                txtTitle.show()
                btnPlaylist.requestFocus()
            }
        }
    }
}
