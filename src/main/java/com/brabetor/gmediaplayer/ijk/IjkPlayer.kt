/*
 * Wraps an ijk or Android media engine behind the app's MediaPlayer interface, keeping a state and
 * targetState pair that every callback changes through updateState. play releases the previous
 * engine, builds a new one from the data source type, attaches the callback listeners and starts
 * asynchronous preparation; PreparedListener then starts playback and applies any stored seek
 * position. A seek requested before playback is kept in seekPosition, which currentPosition adds
 * to the engine's position until it is cleared. The listed error kinds and looping completion go
 * through startStallRecovery, which releases on a background thread, waits and plays again.
 */
package com.brabetor.gmediaplayer.ijk

import android.media.AudioManager
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import app.player.core.DataSource
import app.player.MediaPlayer
import app.player.MediaPlayer.PlayerState
import app.player.MediaPlayer.PlayerState.BUFFERING
import app.player.MediaPlayer.PlayerState.IDLE
import app.player.MediaPlayer.PlayerState.PLAYING
import app.player.MediaPlayer.PlayerState.RELEASED
import app.player.MediaPlayer.PlayerState.SEEKING
import app.player.core.SubtitleTrack
import app.player.VideoView
import kotlin.concurrent.thread
import tv.danmaku.ijk.media.player.AndroidMediaPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText
import tv.danmaku.ijk.media.player.misc.ITrackInfo

class IjkPlayer : MediaPlayer {

    /**
     * Created in init, set to null by release and replaced in play according to the data source
     * type.
     */
    internal var player: IMediaPlayer? = null
    /**
     * Current phase reported to listeners; RELEASED makes seekTo and setVolume return early and
     * currentPosition report 0.
     */
    internal var state: PlayerState = IDLE
    /**
     * Phase to return to after a transient state such as SEEKING or BUFFERING; the info and
     * seek-complete callbacks restore it.
     */
    internal var targetState: PlayerState = IDLE
    /**
     * Offset waiting to be applied: set before playback, added by currentPosition, and sought then
     * cleared in onPrepared when positive.
     */
    internal var seekPosition: Long = 0L

    /**
     * Set by setSubtitleTrack and cleared by stop; timed text reaches the view only while it is
     * true.
     */
    private var subtitleSelected = false
    /**
     * Thread of the current stall recovery, interrupted when a new recovery starts or when release
     * runs on another thread.
     */
    private var stallThread: Thread? = null
    private var surface: Surface? = null

    private var dataSource: DataSource? = null
    private var videoView: VideoView? = null
    var errorListener: MediaPlayer.OnErrorListener? = null
        private set
    val infoListener: MediaPlayer.OnProgressListener? = null
    val sizeListener: MediaPlayer.OnBufferUpdateListener? = null
    val stateListener: MediaPlayer.OnStateChangeListener? = null

    init {
        player = IjkMediaPlayer()
    }

    fun getDataSource(): DataSource? = dataSource

    fun getVideoView(): VideoView? = videoView

    /**
     * Every surface change rebinds the display, setting null first so the old holder is detached
     * before the new one is given.
     */
    override fun setVideoView(videoView: VideoView?) {
        this.videoView = videoView
        videoView?.attach()
        videoView?.setOnSurfaceChangedListener(object : VideoView.PlayerOnSurfaceChangedListener {
            override fun onSurfaceChanged(surface: Surface?, holder: SurfaceHolder?) {
                this@IjkPlayer.surface = surface
                player?.setDisplay(null)
                player?.setDisplay(holder)
            }
        })
    }

    /**
     * Deselects the current timed-text track and clears the shown subtitles; the engine itself is
     * not stopped here.
     */
    override fun stop() {
        (player as? IjkMediaPlayer)?.deselectTrack(getSelectedTrack())
        videoView?.setSubTitles("")
        subtitleSelected = false
    }

    /**
     * release marks the wrapper RELEASED with PLAYING as target before a new engine is built, and
     * the position waits in seekPosition for PreparedListener. With no data source the method ends
     * after release, leaving player null.
     */
    override fun play(position: Long) {
        this.release(PLAYING)
        this.seekPosition = position

        if (dataSource == null) {
            return
        }
        when {
            // A type matching neither constant leaves player null, so every later step in this
            // method does nothing.
            dataSource!!.type == DataSource.TYPE_ANDROID -> player = AndroidMediaPlayer()
            dataSource!!.type == DataSource.TYPE_IJK -> player = IjkMediaPlayer()
        }
        // Listeners are set before prepareAsync so the prepared and info callbacks of this
        // preparation reach them.
        attachListeners()

        player?.apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Options apply only to the ijk engine; AndroidMediaPlayer gets just the stream type,
            // display, looping flag and URL.
            if (this is IjkMediaPlayer) {
                setOption(
                        IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                        "user_agent",
                        dataSource?.userAgent
                )
                setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "subtitle", 1)
                // Hardware decoding is turned on for every listed codec when useMediaCodec is
                // true.
                if (dataSource == null || dataSource!!.useMediaCodec) {
                    setOption(
                            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "mediacodec-all-videos",
                            1
                    )
                    setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)
                    setOption(
                            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "mediacodec-mpeg2",
                            1
                    )
                    setOption(
                            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                            "mediacodec-mpeg4",
                            1
                    )
                    setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-avc", 1)
                    setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1)
                }
                setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "volume", 100)
                setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "vf0", "yadif=1:-1:1")
                setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "timeout", 3000000)
                setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1)

                setOption(
                        IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                        "http-detect-range-support",
                        0
                )
            }

            // The display comes from the view's current holder; later surface changes are rebound
            // by the listener set in setVideoView.
            this.setDisplay(videoView?.surfaceHolder)

            // CompletionListener reads this flag to choose between stall recovery and release.
            isLooping = dataSource?.looping ?: false

            setDataSource(dataSource?.url)
            prepareAsync()
        }
    }

    /**
     * Maps engine callbacks to state changes and progress codes; each callback returns true,
     * marking the event handled.
     */
    private fun attachListeners() {
        player?.apply {
            setOnInfoListener { _, what, _ ->
                when (what) {
                    IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        updateState(PLAYING, PLAYING)
                        infoListener?.onProgress(MediaPlayer.codes.started, 0)
                    }
                    // Buffering during a seek sets PLAYING as target; otherwise the current state
                    // becomes the target. Example: state SEEKING gives BUFFERING with target
                    // PLAYING, while state IDLE gives BUFFERING with target IDLE.
                    IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                        if (state == SEEKING) updateState(BUFFERING, PLAYING)
                        else updateState(BUFFERING, state)
                        infoListener?.onProgress(MediaPlayer.codes.paused, 0)
                    }
                    // Returns to the target saved when buffering began, then makes PLAYING the new
                    // target.
                    IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                        updateState(targetState, PLAYING)
                        infoListener?.onProgress(MediaPlayer.codes.started, 0)
                    }
                    // Ends the SEEKING phase with the target kept during the seek, as the
                    // seek-complete listener below does.
                    IMediaPlayer.MEDIA_INFO_MEDIA_ACCURATE_SEEK_COMPLETE -> {
                        updateState(targetState, targetState)
                        infoListener?.onProgress(MediaPlayer.codes.prepared, 0)
                    }
                }
                true
            }
            setOnSeekCompleteListener {
                updateState(targetState, targetState)
                infoListener?.onProgress(MediaPlayer.codes.prepared, 0)
            }
            setOnTimedTextListener(object : IMediaPlayer.OnTimedTextListener {
                override fun onTimedText(mp: IMediaPlayer?, text: IjkTimedText) {
                    // Timed text is shown only after a track was chosen through setSubtitleTrack.
                    if (subtitleSelected && videoView != null) {
                        videoView!!.setSubTitles(text.text)
                    }
                }
            })
            setOnErrorListener { _, what, _ ->
                errorListener?.onError(MediaPlayer.codes.error, 0)

                // The error listener is told of every error; recovery runs only for these codes
                // and only while the target is not RELEASED.
                if ((what == IMediaPlayer.MEDIA_ERROR_IO ||
                                what == IMediaPlayer.MEDIA_ERROR_TIMED_OUT ||
                                what == IMediaPlayer.MEDIA_ERROR_UNKNOWN ||
                                what == IMediaPlayer.MEDIA_ERROR_SERVER_DIED ||
                                what == -10000) &&
                                targetState != RELEASED
                ) {
                    startStallRecovery()
                }
                true
            }
            setOnVideoSizeChangedListener { _, width, height, _, _ ->
                sizeListener?.onBufferUpdate(width, height)
            }
            // Both listeners get the engine and this wrapper, and read or write state, targetState
            // and seekPosition directly.
            setOnCompletionListener(CompletionListener(this, this@IjkPlayer))
            setOnPreparedListener(PreparedListener(this, this@IjkPlayer))
        }
    }

    /**
     * Before playback, the position is only stored and is applied once the player is prepared.
     * Once playback began (playing, buffering or seeking), the seek runs now with the current
     * target kept, and the stored offset is cleared, so currentPosition does not count it twice.
     */
    fun seekTo(position: Long) {
        if (state == RELEASED) {
            return
        }
        if (isPlaying || state == BUFFERING || state == SEEKING) {
            updateState(SEEKING, targetState)
            this.player?.seekTo(position)
            seekPosition = 0L
        } else {
            this.seekPosition = position
        }
    }

    val currentPosition: Long
        get() {
            // Example: seekTo(30000) before playback with the engine at 0 reports 30000; once
            // onPrepared clears the offset only the engine position counts.
            return if (state == RELEASED) 0 else (player?.currentPosition ?: 0L) + seekPosition
        }

    /**
     * Listeners are called before the fields change, so during those calls state and targetState
     * still hold the previous values.
     */
    internal fun updateState(newState: PlayerState, newTargetState: PlayerState) {
        videoView?.videoController?.onStateChanged(newState, newTargetState)
        stateListener?.onStateChanged(newState)
        state = newState
        targetState = newTargetState
    }

    /**
     * Stops, resets and releases the engine in that order and drops it; a throwable is printed and
     * skips the remaining steps, so state may stay unchanged.
     */
    override fun release(newTargetState: PlayerState) {
        try {
            player?.stop()
            player?.reset()
            player?.release()
            player = null
            videoView?.release()
            // The recovery thread releases too, and must not cancel its own replay.
            stallThread?.takeIf { it != Thread.currentThread() }?.interrupt()
            updateState(RELEASED, newTargetState)
            Log.d("GMediaIjk", "Player Released")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // Releases the player, waits five seconds and starts playback again.
    internal fun startStallRecovery() {
        try {
            // Only one recovery thread is kept; an interrupt arriving during the previous thread's
            // sleep ends that thread before its replay.
            stallThread?.interrupt()
            stallThread =
                    thread {
                        try {
                            // Releasing with target PLAYING marks the wrapper RELEASED during the
                            // wait, so seekTo and setVolume do nothing and currentPosition reports
                            // 0 until playback restarts.
                            this.release(PLAYING)
                            Thread.sleep(5000L)
                            // Playback restarts from position 0.
                            MediaPlayer.PlayerDefaults.play(this, 0L, 1, null)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Falls back to 0 when the engine is null or not an IjkMediaPlayer.
     */
    override fun getSelectedTrack(): Int {
        return (player as? IjkMediaPlayer)?.getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT)
                ?: 0
    }

    override fun getSubtitlesTrackList(): List<SubtitleTrack>? {
        // The returned indexes are positions in the full track list, as selectTrack,
        // getSelectedTrack and deselectTrack count them.
        return player?.trackInfo?.withIndex()?.filter {
            it.value.trackType == ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT
        }?.map {
            SubtitleTrack(it.index, it.value.language)
        }
    }

    val isPlaying
        get() = state == PLAYING

    override fun setDataSource(dataSource: DataSource?) {
        this.dataSource = dataSource
    }

    override fun setOnErrorListener(errorListener: MediaPlayer.OnErrorListener?) {
        this.errorListener = errorListener
    }

    /**
     * The follow-up seek goes through seekTo, so it runs at once during playback and is only
     * stored otherwise; before playback currentPosition already includes seekPosition, so with the
     * engine at 0 and 5000 stored, 5000 is stored again.
     */
    override fun setSubtitleTrack(trackIndex: Int) {
        subtitleSelected = true
        (player as? IjkMediaPlayer)?.selectTrack(trackIndex)
        this.seekTo(currentPosition)
    }

    /**
     * Sets the same level on the left and right channels.
     */
    override fun setVolume(volume: Float) {
        if (this.state == RELEASED) {
            return
        }
        player?.setVolume(volume, volume)
    }
}
