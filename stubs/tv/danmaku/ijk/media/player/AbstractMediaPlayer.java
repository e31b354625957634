// Stand-in for ijkplayer's AbstractMediaPlayer. There is no decoder here: the player opens its
// source (an http(s)/file URL or a path) on a worker thread, reads it as an HLS playlist where it is
// one (#EXTINF durations, #EXT-X-ENDLIST, RESOLUTION, #EXT-X-MEDIA audio and subtitle tracks), and
// then calls its listeners back on the main thread as a player does: prepared, video size, rendering
// start, seek complete, completion at the end of a finite source, an I/O error for a source that does
// not open, and the name of a selected subtitle track as its timed text.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public abstract class AbstractMediaPlayer implements IMediaPlayer {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z-]+)=(\"[^\"]*\"|[^,]*)");

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final List<Track> tracks = new ArrayList<>();
    protected int timeoutMs = 3000;
    private String path;
    private boolean looping;
    private boolean playing;
    private boolean released;
    private long duration;
    private long position;
    private long startedAt;
    private int width;
    private int height;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnSeekCompleteListener onSeekComplete;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnTimedTextListener onTimedText;
    private final Runnable completion = () -> {
        position = duration;
        playing = false;
        if (onCompletion != null) onCompletion.onCompletion(this);
    };

    public static final class Track implements ITrackInfo {
        final int type;
        final String language;
        final String name;

        Track(int type, String language, String name) {
            this.type = type;
            this.language = language;
            this.name = name;
        }

        @Override
        public int getTrackType() {
            return type;
        }

        @Override
        public String getLanguage() {
            return language;
        }
    }

    @Override
    public void setDataSource(String path) {
        this.path = path;
    }

    @Override
    public void prepareAsync() {
        final String source = path;
        new Thread(() -> {
            try {
                URL url = source.contains("://") ? new URL(source) : new File(source).toURI().toURL();
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(timeoutMs);
                connection.setReadTimeout(timeoutMs);
                List<String> lines = new ArrayList<>();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    for (String line; (line = reader.readLine()) != null && lines.size() < 10000; ) lines.add(line.trim());
                }
                handler.post(() -> prepared(lines));
            } catch (Exception e) {
                handler.post(() -> {
                    if (!released && onError != null) onError.onError(this, MEDIA_ERROR_IO, 0);
                });
            }
        }).start();
    }

    private void prepared(List<String> lines) {
        if (released) return;
        tracks.clear();
        tracks.add(new Track(ITrackInfo.MEDIA_TRACK_TYPE_VIDEO, "und", "video"));
        double seconds = 0;
        for (String line : lines) {
            if (line.startsWith("#EXTINF:")) {
                seconds += Double.parseDouble(line.substring(8).split(",")[0]);
            } else if (line.startsWith("#EXT-X-STREAM-INF:")) {
                String resolution = attribute(line, "RESOLUTION");
                if (resolution != null) {
                    width = Integer.parseInt(resolution.split("x")[0]);
                    height = Integer.parseInt(resolution.split("x")[1]);
                }
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                String type = attribute(line, "TYPE");
                int trackType = "SUBTITLES".equals(type) ? ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT
                        : "AUDIO".equals(type) ? ITrackInfo.MEDIA_TRACK_TYPE_AUDIO : 0;
                if (trackType != 0) tracks.add(new Track(trackType, attribute(line, "LANGUAGE"), attribute(line, "NAME")));
            }
        }
        // Only a playlist that ends has a length; anything else plays on as a live stream.
        duration = lines.contains("#EXT-X-ENDLIST") ? (long) (seconds * 1000) : 0;
        if (onPrepared != null) onPrepared.onPrepared(this);
        if (startOnPrepared()) start();
        // Width and height come only from a RESOLUTION attribute, so a media playlist or plain
        // file leaves them 0 and fires no size callback, whereas a real player reports the size of
        // the decoded video.
        if (width > 0 && onVideoSizeChanged != null) onVideoSizeChanged.onVideoSizeChanged(this, width, height, 1, 1);
    }

    /** Whether playback starts by itself once prepared. */
    protected boolean startOnPrepared() {
        return false;
    }

    private static String attribute(String line, String key) {
        Matcher matcher = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
        while (matcher.find()) {
            if (matcher.group(1).equals(key)) return matcher.group(2).replace("\"", "");
        }
        return null;
    }

    @Override
    public void start() {
        // After stop, ijkplayer and the platform player need preparing again before start; here
        // start simply resumes from the position that stop kept.
        if (released || playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        if (onInfo != null) onInfo.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        scheduleCompletion();
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (playing && duration > 0) handler.postDelayed(completion, Math.max(0, duration - position));
    }

    @Override
    public void seekTo(long position) {
        if (released) return;
        this.position = (duration > 0 ? Math.min(position, duration) : position);
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        handler.post(() -> {
            if (!released && onSeekComplete != null) onSeekComplete.onSeekComplete(this);
        });
    }

    @Override
    public long getCurrentPosition() {
        // Position is clock time since start or seek, with no buffering stalls, so it runs on even
        // though no media data is fetched after preparing.
        long now = playing ? position + SystemClock.uptimeMillis() - startedAt : position;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    /** Emits the name of a subtitle track as its text once it is selected. */
    protected void timedText(Track track) {
        handler.post(() -> {
            if (!released && onTimedText != null) onTimedText.onTimedText(this, new IjkTimedText(track.name));
        });
    }

    @Override
    public void stop() {
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    @Override
    public void reset() {
        stop();
        path = null;
        position = 0;
        duration = 0;
        tracks.clear();
    }

    @Override
    public void release() {
        reset();
        released = true;
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        return tracks.toArray(new ITrackInfo[0]);
    }

    @Override
    public int getVideoWidth() {
        return width;
    }

    @Override
    public int getVideoHeight() {
        return height;
    }

    /**
     * The surface is ignored in this stub, as are the stream type and volume below, since no
     * frames or audio are ever produced.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setAudioStreamType(int streamType) {
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    /**
     * The flag is only stored: when the timer runs out, completion is reported and playback stops
     * even with looping on, where a real player would restart from the beginning.
     */
    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChanged = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
        onTimedText = listener;
    }
}
