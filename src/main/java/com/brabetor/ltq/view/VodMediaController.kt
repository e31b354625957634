/*
 * Provides on-screen playback controls for video on demand and acts as the player's
 * PlayerController. User input leaves through RxJava PublishSubjects: seek-bar drags emit a
 * position in seconds, and the fast-forward, rewind and play buttons emit Unit, so the owner
 * subscribes and drives the player. The player drives the view back through setDuration,
 * setPosition, showInfo, setSubTitles and onStateChanged, which switch the loader and the
 * play/pause icon. Changes to the loader, the icon and control visibility go through post, so they
 * run on the UI thread after the call returns.
 */
package com.brabetor.ltq.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import app.player.MediaPlayer
import app.player.PlayerController
import com.brabetor.iceiptv.R
import com.brabetor.ltq.settings.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import kotlinx.android.synthetic.main.vod_controller.view.*
import java.util.concurrent.TimeUnit

class VodMediaController : FrameLayout, PlayerController {

    /**
     * Pending auto-hide for txtInfo, replaced by each showInfo call.
     */
    var infoTimer: Disposable? = null
    /**
     * Assigning this also installs the handler as btnSubtitles' click listener.
     */
    var subtitleClick: ((View) -> Unit)? = null
        set(v) {
            field = v
            btnSubtitles.setOnClickListener(v)
        }
    /**
     * Assigning this also installs the handler as btnAspect's click listener.
     */
    var aspectClick: ((View) -> Unit)? = null
        set(v) {
            field = v
            btnAspect.setOnClickListener(v)
        }
    /**
     * Emits seek-bar progress in seconds, and only for changes the user makes.
     */
    var seekListener = PublishSubject.create<Int>()
    var fforwardListener = PublishSubject.create<Unit>()
    var frewindListener = PublishSubject.create<Unit>()
    var playPauseListener = PublishSubject.create<Unit>()

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    constructor(ctx: Context, attrs: AttributeSet, defAttr: Int) : super(ctx, attrs, defAttr)

    init {
        inflate(context, R.layout.vod_controller, this)
    }

    override fun showInfo(info: String) {
        txtInfo.text = info
        ViewUtils.show(txtInfo)
        // Dropping the previous timer keeps an earlier message's timer from hiding a newer message
        // too soon.
        infoTimer?.dispose()
        // hide the info text again after a short delay
        infoTimer = Observable.timer(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ViewUtils.hide(txtInfo)
                infoTimer?.dispose()
            }, { it.printStackTrace() })
    }

    fun hideLoader() {
        // Posted to the loader's queue so the change runs on the UI thread.
        loader.post { ViewUtils.hide(loader) }
    }

    fun hideInfo() {
        ViewUtils.hide(txtInfo)
    }

    fun showLoader() {
        loader.post { ViewUtils.show(loader) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Skips changes made from code, such as setPosition's updates, so playback
                // progress is not echoed back as a seek.
                if (fromUser)
                    seekListener.onNext(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) { }

            override fun onStopTrackingTouch(seekBar: SeekBar?) { }
        })

        btnFForward.setOnClickListener { fforwardListener.onNext(Unit) }
        btnFRewind.setOnClickListener { frewindListener.onNext(Unit) }
        btnPlay.setOnClickListener { playPauseListener.onNext(Unit) }
    }

    fun setDuration(duration: Long) {
        txtTotalTime.text = ViewUtils.formatTime(duration)
        // The seek bar counts whole seconds, so 125500 gives a max of 125 and the remainder is
        // dropped.
        seekbar.max = (duration / 1000).toInt()
    }

    fun setPosition(position: Long) {
        txtCurrentTime.text = ViewUtils.formatTime(position)
        // Uses the same seconds scale as max, so progress and seek values line up.
        seekbar.progress = (position / 1000).toInt()
    }

    override fun setSubTitles(text: String) {
        txtSubtitles.text = text
    }

    fun setTitle(text: String?) {
        txtTitle.text = text
    }

    override fun setFullscreen(isFullscreen: Boolean) {
        // Only when the controls are hidden does this show them with the title and focus the play
        // button, so repeated calls don't pull focus back to play.
        post {
            if (!ViewUtils.isVisible(layoutControls)) {
                ViewUtils.show(layoutControls)
                ViewUtils.show(txtTitle)
                btnPlay.requestFocus()
            }
        }
    }

    override fun hideControls() {
        // Posted so hiding runs on the UI thread, matching setFullscreen's ordering.
        post{
            ViewUtils.hide(layoutControls)
            ViewUtils.hide(txtTitle)
        }
    }

    override fun onStateChanged(current: MediaPlayer.PlayerState, target: MediaPlayer.PlayerState) {
        // Only the current state matters. PLAYING hides the loader and shows the pause icon, and
        // BUFFERING shows the loader with the play icon. Stopped, released, completed and paused
        // hide the loader with the play icon, and any other state changes nothing.
        when {
            current == MediaPlayer.PlayerState.PLAYING -> {
                hideLoader()
                btnPlay.post { btnPlay.setImageResource(R.drawable.ic_pause) }
            }


            current == MediaPlayer.PlayerState.BUFFERING -> {
                showLoader()
                btnPlay.post { btnPlay.setImageResource(R.drawable.ic_play) }
            }
            current == MediaPlayer.PlayerState.STOPPED ||
                current == MediaPlayer.PlayerState.RELEASED ||
                current == MediaPlayer.PlayerState.COMPLETED ||
                current == MediaPlayer.PlayerState.PAUSED


            -> {
                hideLoader()
                btnPlay.post { btnPlay.setImageResource(R.drawable.ic_play) }
            }
        }
    }
}
