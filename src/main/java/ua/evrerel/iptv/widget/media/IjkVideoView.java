/*
 * Shows a stream decoded by IjkMediaPlayer on a SurfaceView child that fills this layout.
 * setVideoPath replaces any current player with a new one that prepares in the background; its
 * prepared listener marks it ready, starts it if a start was requested, and asks for a new layout.
 * The surface callbacks keep mSurfaceHolder current and hand it to the live player, so a player
 * built before its surface exists gets the display later. Info and error events go to whichever
 * listeners are set when they fire, and onMeasure sizes the surface from the aspect mode and the
 * video size.
 */
package ua.evrerel.iptv.widget.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import ua.evrerel.iptv.model.CodecType;

/**
 * Plays a stream through ijkplayer on a surface that it sizes by the aspect mode. start() before
 * the player is prepared starts it once it is.
 */
public class IjkVideoView extends FrameLayout {
    // Aspect modes, in the order of the VideoView_ar_* strings.
    public static final int AR_ASPECT_FIT_PARENT = 0;
    public static final int AR_ASPECT_FILL_PARENT = 1;
    public static final int AR_ASPECT_WRAP_CONTENT = 2;
    public static final int AR_MATCH_PARENT = 3;
    public static final int AR_16_9_FIT_PARENT = 4;
    public static final int AR_4_3_FIT_PARENT = 5;

    private final SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private IjkMediaPlayer mMediaPlayer;
    private Uri mUri;
    private boolean mPrepared;
    /**
     * Set by start and resume, and cleared by pause and release(true).
     */
    private boolean mStartWhenPrepared;
    private int mAspectRatio = AR_ASPECT_FIT_PARENT;
    private MediaController mMediaController;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                setSurfaceHolder(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // A destroyed surface is detached from the player, so the player no longer draws
                // to it.
                setSurfaceHolder(null);
            }
        });
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void setSurfaceHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    /**
     * Opens the path in a new player. MEDIA_CODEC turns hardware decoding on, AV_CODEC off, and
     * DEFAULT leaves the player's own choice.
     */
    public void setVideoPath(String path, int codecId) {
        // release(false) keeps mStartWhenPrepared, so a channel change while playing starts the
        // new stream once it is prepared.
        release(false);
        mUri = Uri.parse(path);
        IjkMediaPlayer player = new IjkMediaPlayer();
        CodecType codecType = CodecType.get(codecId);
        if (codecType != CodecType.DEFAULT) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", codecType == CodecType.MEDIA_CODEC ? 1 : 0);
        }
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mStartWhenPrepared) {
                mp.start();
            }
            // The video size may be known now, so onMeasure runs again to size the surface.
            requestLayout();
        });
        // The listener fields are read when an event fires, so listeners set after setVideoPath
        // still get it; with none set, the event is reported as not handled (false).
        player.setOnInfoListener((mp, what, extra) -> mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra));
        player.setOnErrorListener((mp, what, extra) -> mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra));
        // mSurfaceHolder is null until surfaceCreated runs; the player then gets its display
        // through setSurfaceHolder.
        player.setDisplay(mSurfaceHolder);
        player.setDataSource(path);
        // Returns at once; start() calls the player only after the prepared listener has set
        // mPrepared.
        player.prepareAsync();
        mMediaPlayer = player;
    }

    public Uri getVideoURI() {
        return mUri;
    }

    public void start() {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.start();
        }
        mStartWhenPrepared = true;
    }

    public void pause() {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.pause();
        }
        mStartWhenPrepared = false;
    }

    public void resume() {
        start();
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        // Clearing the target state means nothing plays again until start() is called.
        release(true);
    }

    /**
     * Releases the player. With clearTargetState a start that waits for preparing is dropped too.
     */
    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            // mPrepared is reset together with the player, so start() on the next stream waits for
            // that stream's own prepare.
            mPrepared = false;
        }
        if (clearTargetState) {
            mStartWhenPrepared = false;
        }
    }

    public void setMediaController(MediaController controller) {
        mMediaController = controller;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void selectTrack(int track) {
        if (mMediaPlayer != null) {
            mMediaPlayer.selectTrack(track);
        }
    }

    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
        // A new measure pass applies the mode to the surface size.
        requestLayout();
    }

    /**
     * Sizes the surface inside this view by the aspect mode. The picture's ratio is the fixed one
     * of the 16:9 and 4:3 modes, else the video's own; while it is unknown the surface fills the
     * view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // These are 0 while there is no player or its size is not yet known; then, outside the
        // fixed-ratio modes, the ratio is 0 and the surface fills the view.
        int videoWidth = mMediaPlayer == null ? 0 : mMediaPlayer.getVideoWidth();
        int videoHeight = mMediaPlayer == null ? 0 : mMediaPlayer.getVideoHeight();
        float ratio = mAspectRatio == AR_16_9_FIT_PARENT ? 16f / 9f
            : mAspectRatio == AR_4_3_FIT_PARENT ? 4f / 3f
            : videoHeight > 0 ? (float) videoWidth / videoHeight : 0f;
        // AR_MATCH_PARENT, an unknown ratio or a zero view height leave the surface at the full
        // size of the view.
        if (ratio > 0 && height > 0 && mAspectRatio != AR_MATCH_PARENT) {
            boolean viewWider = (float) width / height > ratio;
            // Example with a 1920x1080 view and a 1440x1080 video (ratio 1.33): wrap content fits,
            // so the surface takes the video's own 1440x1080. A video larger than the view falls
            // through to the fit rule below.
            if (mAspectRatio == AR_ASPECT_WRAP_CONTENT && videoWidth <= width && videoHeight <= height) {
                width = videoWidth;
                height = videoHeight;
            } else if (viewWider == (mAspectRatio == AR_ASPECT_FILL_PARENT)) {
                height = Math.round(width / ratio);
            } else {
                width = Math.round(height * ratio);
            }
        }
        // This view keeps its own measured size; only the child surface gets the computed one, and
        // its CENTER gravity places it in the middle.
        mSurfaceView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
