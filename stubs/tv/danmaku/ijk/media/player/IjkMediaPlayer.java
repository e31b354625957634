// Stand-in for ijkplayer's IjkMediaPlayer (the native FFmpeg player): see AbstractMediaPlayer. It
// keeps the options it is given (the "timeout" option, in microseconds, bounds opening the source)
// and which track is selected.
package tv.danmaku.ijk.media.player;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer extends AbstractMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Map<String, Object> options = new HashMap<>();
    /**
     * One selection for all types; ijkplayer keeps one per type, so here selecting audio drops a
     * subtitle.
     */
    private int selectedTrack = -1;

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
        if (category == OPT_CATEGORY_PLAYER && name.equals("timeout")) timeoutMs = (int) (value / 1000);
    }

    public Object getOption(int category, String name) {
        return options.get(category + ":" + name);
    }

    @Override
    protected boolean startOnPrepared() {
        return Long.valueOf(1).equals(getOption(OPT_CATEGORY_PLAYER, "start-on-prepared"));
    }

    public void selectTrack(int track) {
        if (track < 0 || track >= tracks.size()) return;
        selectedTrack = track;
        if (tracks.get(track).type == tv.danmaku.ijk.media.player.misc.ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
            timedText(tracks.get(track));
        }
    }

    public void deselectTrack(int track) {
        if (track == selectedTrack) selectedTrack = -1;
    }

    /** The selected track of the given type, or -1. */
    public int getSelectedTrack(int trackType) {
        return selectedTrack >= 0 && selectedTrack < tracks.size() && tracks.get(selectedTrack).type == trackType
                ? selectedTrack : -1;
    }
}
