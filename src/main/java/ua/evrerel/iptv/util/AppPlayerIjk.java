/*
 * Plays streams through the activity's IjkVideoView. The constructor shows the view, clears its
 * key listener and media controller, and installs an info listener that saves the audio track list
 * as JSON each time audio decoding starts. getTracksJson returns that list, or null before the
 * first such event. playVideo releases any previous stream, installs an error listener that routes
 * failures to the activity's error panel, and starts the new URL; the other methods forward to the
 * same view.
 */
package ua.evrerel.iptv.util;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import ua.evrerel.iptv.R;
import ua.evrerel.iptv.model.Play;
import ua.evrerel.iptv.ui.MainActivity;
import ua.evrerel.iptv.widget.media.IjkVideoView;

public class AppPlayerIjk implements AppPlayer {
    private final String TAG = "PlayerIjk";
    private MainActivity mActivity;
    private String tracksJson;

    public AppPlayerIjk(MainActivity mainActivity) {
        mActivity = mainActivity;
        PlayerInit();
    }

    private void PlayerInit() {
        // init player
        mActivity.binding.videoView.setVisibility(View.VISIBLE);
        initVideoView(mActivity.binding.videoView);
    }

    private void initVideoView(IjkVideoView view)    {
        // With both set to null, no key listener or media controller is attached to the view.
        view.setOnKeyListener(null);
        view.setMediaController(null);
        view.setOnInfoListener((player, what, extra) -> {
            // The snapshot is taken each time audio decoding starts, so a new stream overwrites
            // the previous JSON.
            if (what == IMediaPlayer.MEDIA_INFO_AUDIO_DECODED_START) {
                tracksJson = Util.getTracksJson(player);
            }
            // Returning false leaves the info event unconsumed.
            return false;
        });
    }

    private void playVideoIjk(Play play) {
        if (play == null || TextUtils.isEmpty(play.getUrl())) {
            Toast.makeText(mActivity, "Error: empty Url", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d(TAG, "paly url = " + play.getUrl());
        IjkVideoView videoView = mActivity.binding.videoView;

        // A view that already holds a URI is released first; the true argument also clears its
        // target state.
        if (videoView.getVideoURI() != null) {
            videoView.release(true);
        }
        videoView.setOnErrorListener((player, what, extra) -> {
            if (what == -10000) {   // не найден канал
                mActivity.showError(mActivity.getString(R.string.err_chanel_not_found), false);
            } else {
                mActivity.showError(false);
            }
            // Returning true reports the error as handled to the video view.
            return true;
        });

        // Applies the same "hls+" stripping as the Exo player and passes the Play's codec id along
        // with the path.
        videoView.setVideoPath(play.getUrl().replaceAll("hls\\+", ""),
            play.getCodecId());
        videoView.start();
        // The video view (hidden by release) and the web view are shown and the error panel hidden
        // right after start. Later failures come back through the error listener.
        videoView.setVisibility(View.VISIBLE);
        mActivity.binding.webView.setVisibility(View.VISIBLE);
        mActivity.binding.connectionErrorView.hide();
    }

    public String getTracksJson() {
        return tracksJson;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void playVideoOnPause() {
        // Only pauses the view and keeps the stream loaded, whereas the Exo version stops its
        // player.
        mActivity.binding.videoView.pause();
    }

    @Override
    public void videoStart() {
        mActivity.binding.videoView.start();
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void playVideo(Play play) {
        playVideoIjk(play);
    }

    @Override
    public void videoStop() {
        mActivity.binding.videoView.stopPlayback();
    }

    @Override
    public void videoPause() {
        mActivity.binding.videoView.pause();
    }

    @Override
    public void playerResume() {
        mActivity.binding.videoView.resume();
    }

    @Override
    public void release() {
        // The view is hidden first, then playback stops and the player is released with its target
        // state cleared.
        mActivity.binding.videoView.setVisibility(View.GONE);
        mActivity.binding.videoView.stopPlayback();
        mActivity.binding.videoView.release(true);
    }

    @Override
    public boolean getDebug() {
        return false;
    }

    @Override
    public void setDebug(boolean debug) {

    }
}
