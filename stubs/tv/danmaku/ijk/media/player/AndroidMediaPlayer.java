// Stand-in for ijkplayer's AndroidMediaPlayer (the wrapper of the platform player): see
// AbstractMediaPlayer.
package tv.danmaku.ijk.media.player;

public class AndroidMediaPlayer extends AbstractMediaPlayer {
}
