/*
 * Contract for a playback engine. Callers give it a data source and a video view, then play from a
 * position, stop, or release into a chosen final state. It also manages subtitle tracks, volume
 * and an error listener. Nested types supply default-argument bridges, fixed event codes, listener
 * callbacks and the PlayerState enum used by release and PlayerController.
 */
package app.player;

import app.player.core.DataSource;
import app.player.core.SubtitleTrack;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaPlayer {

    // Default-argument bridges: bit 0 of mask selects the default value
    final class PlayerDefaults {

        /**
         * A non-null marker throws before the receiver is touched. Otherwise bit 0 of mask
         * replaces position with 0. For example, play(p, 5000, 1, null) calls p.play(0), while a
         * mask of 0 calls p.play(5000).
         */
        public static void play(MediaPlayer receiver, long position, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: play");
            }
            if ((mask & 1) != 0) {
                position = 0;
            }
            receiver.play(position);
        }

        /**
         * Works like play above, except bit 0 replaces the given state with RELEASED.
         */
        public static void release(MediaPlayer receiver, PlayerState playerState, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: release");
            }
            if ((mask & 1) != 0) {
                playerState = PlayerState.RELEASED;
            }
            receiver.release(playerState);
        }
    }

    /**
     * The event codes run consecutively from 1000 to 1005, in the order prepared, started, paused,
     * stopped, completed and error. They are private and non-final, and are reachable only through
     * the getters.
     */
    final class PlayerCodes {

        private static int CODE_PREPARED = 1000;
        private static int CODE_STARTED = 1001;
        private static int CODE_PAUSED = 1002;
        private static int CODE_STOPPED = 1003;
        private static int CODE_COMPLETED = 1004;
        private static int CODE_ERROR = 1005;
        static final PlayerCodes INSTANCE = new PlayerCodes();

        private PlayerCodes() {}

        public final int getPrepared() {
            return CODE_PREPARED;
        }

        public final int getStarted() {
            return CODE_STARTED;
        }

        public final int getPaused() {
            return CODE_PAUSED;
        }

        public final int getStopped() {
            return CODE_STOPPED;
        }

        public final int getCompleted() {
            return CODE_COMPLETED;
        }

        public final int getError() {
            return CODE_ERROR;
        }
    }

    public static interface OnBufferUpdateListener {
        void onBufferUpdate(int what, int extra);
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public static interface OnProgressListener {
        void onProgress(int what, int extra);
    }

    public static interface OnStateChangeListener {
        void onStateChanged(@NotNull PlayerState playerState);
    }

    interface PlayerCallback {
    }

    enum PlayerState {
        IDLE,
        BUFFERING,
        PLAYING,
        PAUSED,
        STOPPED,
        RELEASED,
        SEEKING,
        COMPLETED
    }

    /**
     * A constant interface field, so every implementation shares this one PlayerCodes instance.
     */
    PlayerCodes codes = PlayerCodes.INSTANCE;

    int getSelectedTrack();

    @Nullable
    List<SubtitleTrack> getSubtitlesTrackList();

    void play(long position);

    /**
     * The state passed here is the one the player ends in. PlayerDefaults.release supplies
     * RELEASED when none is given.
     */
    void release(@NotNull PlayerState status);

    void setDataSource(@Nullable DataSource dataSource);

    void setOnErrorListener(@Nullable OnErrorListener onErrorListener);

    void setSubtitleTrack(int track);

    void setVideoView(@Nullable VideoView videoView);

    void setVolume(float volume);

    void stop();

}
