/*
 * Handles the end of playback: reports the completed code to the owner's progress listener, then
 * restarts through stall recovery when looping and not released, otherwise releases the wrapped
 * engine directly.
 */
package com.brabetor.gmediaplayer.ijk

import app.player.MediaPlayer
import app.player.MediaPlayer.PlayerState
import tv.danmaku.ijk.media.player.IMediaPlayer

internal class CompletionListener(
        private val player: IMediaPlayer,
        private val ijkPlayer: IjkPlayer
) : IMediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: IMediaPlayer?) {
        ijkPlayer.infoListener?.onProgress(MediaPlayer.codes.completed, 0)
        if (player.isLooping && ijkPlayer.state != PlayerState.RELEASED) {
            ijkPlayer.startStallRecovery()
        } else {
            player.release()
        }
    }
}
