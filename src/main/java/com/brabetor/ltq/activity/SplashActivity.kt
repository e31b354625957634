/*
 * Wires the live screen. The video view gets the live controller, and the player draws on that
 * view. Picking a channel in the playlist sets the controller's title and plays the channel's
 * stream address from the start.
 */
package com.brabetor.ltq.activity

import android.os.Bundle
import app.iptv.data.api.ChannelApi
import app.iptv.data.model.Channel
import app.player.MediaPlayer
import app.player.core.DataSource
import com.brabetor.gmediaplayer.ijk.IjkPlayer
import com.brabetor.iceiptv.R
import com.brabetor.ltq.view.LiveMediaController
import com.brabetor.ltq.view.PlaylistView
import com.brabetor.ltq.view.SurfaceVideoView

/** Live TV: the channels of the portal beside the player that plays the chosen one. */
class SplashActivity : BaseActivity() {
    private val player = IjkPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val controller = findViewById<LiveMediaController>(R.id.liveController)
        val videoView = findViewById<SurfaceVideoView>(R.id.videoView)
        videoView.setVideoController(controller)
        player.setVideoView(videoView)

        val playlist = findViewById<PlaylistView>(R.id.playlistView)
        // Selection and click share this one handler, so either of them replaces the player's
        // source and restarts playback at position 0.
        val play = { channel: Channel ->
            controller.setTitle(channel.name)
            player.setDataSource(DataSource(ChannelApi.getStreamUrl(channel)))
            player.play(0L)
        }
        playlist.onChannelSelectedListener = play
        playlist.onChannelClickListener = play
    }

    override fun onDestroy() {
        // The player is released before the superclass teardown, so playback ends together with
        // the screen.
        player.release(MediaPlayer.PlayerState.RELEASED)
        super.onDestroy()
    }
}
