package com.brabetor.gmediaplayer.ijk

import app.player.MediaPlayer.PlayerState
import tv.danmaku.ijk.media.player.IMediaPlayer

internal class PreparedListener(
        private val player: IMediaPlayer,
        private val ijkPlayer: IjkPlayer
) : IMediaPlayer.OnPreparedListener {
    /**
     * A pending position is sought before starting. The SEEKING state is then completed by the
     * seek-complete callbacks with the target that play set, and the stored position is cleared so
     * it is not applied again.
     */
    override fun onPrepared(mp: IMediaPlayer?) {
        if (ijkPlayer.seekPosition > 0) {
            player.seekTo(ijkPlayer.seekPosition)
            ijkPlayer.updateState(PlayerState.SEEKING, ijkPlayer.targetState)
            player.start()
            ijkPlayer.seekPosition = 0
        } else {
            player.start()
            ijkPlayer.updateState(PlayerState.PLAYING, PlayerState.PLAYING)
        }
    }
}
