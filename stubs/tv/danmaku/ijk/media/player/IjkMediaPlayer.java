package tv.danmaku.ijk.media.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Stand-in for ijkplayer's native player, which no registry here serves. It decodes nothing: it
 * keeps the data source, the options and the selected track, and calls its listeners on the main
 * thread as a player does: prepared after prepareAsync, or error -10000 when the source is a
 * local file that doesn't exist; MEDIA_INFO_AUDIO_DECODED_START once started.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;
    private static final int ERROR_OPEN_INPUT = -10000;

    /**
     * The stand-in's own: with nothing decoded, the streams that every player reports are the
     * ones set here, none by default.
     */
    public static ITrackInfo[] streams = new ITrackInfo[0];

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Long> options = new HashMap<>();
    private String dataSource;
    private SurfaceHolder display;
    private boolean started;
    private int selectedTrack = -1;
    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    /**
     * The stand-in's own: the value an option was set to, or null.
     */
    public Long getOption(int category, String name) {
        return options.get(category + ":" + name);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    @Override
    public void setDataSource(String path) {
        dataSource = path;
    }

    @Override
    public void prepareAsync() {
        handler.post(() -> {
            Uri uri = Uri.parse(dataSource);
            boolean local = uri.getScheme() == null || "file".equals(uri.getScheme());
            if (local && !new File(uri.getPath()).exists()) {
                if (onErrorListener != null) {
                    onErrorListener.onError(this, ERROR_OPEN_INPUT, 0);
                }
            } else if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    @Override
    public void start() {
        if (!started) {
            started = true;
            handler.post(() -> {
                if (started && onInfoListener != null) {
                    onInfoListener.onInfo(this, MEDIA_INFO_AUDIO_DECODED_START, 0);
                }
            });
        }
    }

    @Override
    public void pause() {
        started = false;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void release() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isPlaying() {
        return started;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        return streams.clone();
    }

    public void selectTrack(int track) {
        selectedTrack = track;
    }

    public int getSelectedTrack(int trackType) {
        ITrackInfo[] tracks = getTrackInfo();
        return selectedTrack >= 0 && selectedTrack < tracks.length
            && tracks[selectedTrack].getTrackType() == trackType ? selectedTrack : -1;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }
}
