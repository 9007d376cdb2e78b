/*
 * Drives MainActivity's JavaScript bridge the way the web page does, and checks which of the two
 * players, ExoPlayer or the ijk video view, plays what. Each test calls bridge methods and then
 * idle, so that work the bridge posted to the main looper runs before anything is asserted. A
 * player is chosen with sendDataToAndroid and a "player" field. playOnIjk pairs that choice with a
 * play call, while nextStartedPlayer catches the ijk instance through the info listener.
 * IjkMediaPlayer.streams is static and shared by every test, so it is reset after each one.
 */
package ua.evrerel.iptv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.exoplayer2.Player;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public class PlaybackTest extends ScreenTest {

    @After
    public void noStreams() {
        // Empties the track list that audioTracksOfTheIjkPlayer fills, so later tests begin with
        // no streams; the reset uses an empty array, not null.
        IjkMediaPlayer.streams = new ITrackInfo[0];
    }

    private String exoUri() {
        // Throws NullPointerException when exo holds no item, so call it only after a play has
        // been idled.
        return activity.exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    /** Takes over the ijk view's info listener: the array then holds the player that starts next. */
    private IMediaPlayer[] nextStartedPlayer() {
        // A one-element array lets the lambda hand the captured player back to the caller; it
        // stays null until a player reports info.
        IMediaPlayer[] started = new IMediaPlayer[1];
        activity.binding.videoView.setOnInfoListener((mp, what, extra) -> {
            started[0] = mp;
            return false;
        });
        return started;
    }

    /** Switches to the ijk player and plays the url; answers the player that then runs. */
    private IjkMediaPlayer playOnIjk(String url, int codecId) {
        bridge.sendDataToAndroid("{\"player\":1}");
        IMediaPlayer[] started = nextStartedPlayer();
        // The JSON is built by concatenation, so the url must not contain quotes.
        bridge.play("{\"url\":\"" + url + "\",\"codecId\":" + codecId + "}");
        idle();
        return (IjkMediaPlayer) started[0];
    }

    /** Calls the bridge as the page does, from a thread of its own, then runs what it handed on. */
    private void fromTheBridgeThread(Runnable call) throws InterruptedException {
        Thread bridgeThread = new Thread(call);
        bridgeThread.start();
        // The join makes sure the call has finished on its own thread before idle drains what it
        // posted; SimpleExoPlayer throws when it is used off the thread that built it.
        bridgeThread.join();
        idle();
    }

    private static ITrackInfo track(int type, String language) {
        return new ITrackInfo() {
            @Override
            public int getTrackType() {
                return type;
            }

            @Override
            public String getLanguage() {
                return language;
            }
        };
    }

    @Test
    public void exoPlaysHlsAndProgressiveSources() {
        // An .m3u8 url is expected to reach exo with its "hls+" prefix removed, while the .ts url
        // at 82 keeps the prefix.
        bridge.play("{\"url\":\"hls+http://tv.example/live/ch1.m3u8\"}");
        idle();
        assertEquals("http://tv.example/live/ch1.m3u8", exoUri());
        assertTrue(activity.exoPlayer.getPlayWhenReady());
        assertEquals(Player.STATE_BUFFERING, activity.exoPlayer.getPlaybackState());

        bridge.play("{\"url\":\"hls+http://tv.example/live/ch2.ts\"}");
        idle();
        assertEquals("hls+http://tv.example/live/ch2.ts", exoUri());
    }

    @Test
    public void playWithoutUrlShowsAToast() {
        // A missing url key gives the toast, and the truncated JSON at 92 must neither crash,
        // since ScreenTest turns uncaught exceptions into failures, nor set a media item.
        bridge.play("{\"codecId\":1}");
        idle();
        assertEquals("Error: empty Url", ShadowToast.getTextOfLatestToast());
        bridge.play("{\"url\":");
        idle();
        assertNull(activity.exoPlayer.getCurrentMediaItem());
    }

    @Test
    public void exoFollowsPauseContinueAndStop() throws InterruptedException {
        bridge.play("{\"url\":\"http://tv.example/live/ch1.m3u8\"}");
        // Pause is queued right behind play, before any idle, so the two run in order.
        bridge.pause();
        idle();
        assertFalse(activity.exoPlayer.getPlayWhenReady());
        fromTheBridgeThread(bridge::continues);
        assertTrue(activity.exoPlayer.getPlayWhenReady());
        bridge.stop("");
        idle();
        assertEquals(Player.STATE_IDLE, activity.exoPlayer.getPlaybackState());
    }

    @Test
    public void ijkPlaysWithTheCodecAndFollowsPauseContinueAndStop() throws InterruptedException {
        // codecId 0 leaves the "mediacodec" option unset, 2 sets it to 0 and 1 sets it to 1.
        assertNull(playOnIjk("http://tv.example/ch.ts", 0).getOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec"));
        assertEquals(Long.valueOf(0), playOnIjk("http://tv.example/ch.ts", 2).getOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec"));
        IjkMediaPlayer player = playOnIjk("hls+http://tv.example/live.m3u8", 1);
        assertEquals(Long.valueOf(1), player.getOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec"));
        assertEquals("http://tv.example/live.m3u8", activity.binding.videoView.getVideoURI().toString());
        assertTrue(player.isPlaying());

        bridge.pause();
        idle();
        assertFalse(player.isPlaying());
        fromTheBridgeThread(bridge::continues);
        assertTrue(player.isPlaying());
        bridge.stop("");
        idle();
        assertFalse(player.isPlaying());
    }

    @Test
    public void pageSwitchesBetweenPlayers() throws InterruptedException {
        assertNotNull(activity.exoPlayer);
        IjkMediaPlayer player = playOnIjk("http://tv.example/ch.ts", 0);
        assertNull(activity.exoPlayer);
        assertEquals(View.VISIBLE, activity.binding.videoView.getVisibility());
        assertEquals(View.GONE, activity.binding.exoplayerView.getVisibility());

        // A repeated player 1, an empty string and broken JSON must all leave the running ijk
        // player playing.
        bridge.sendDataToAndroid("{\"player\":1}");
        bridge.sendDataToAndroid("");
        bridge.sendDataToAndroid("{\"player\":");
        assertTrue(player.isPlaying());

        // An object with no "player" key switches back to exo; the following play is expected to
        // stop ijk and swap which view is visible.
        fromTheBridgeThread(() -> bridge.sendDataToAndroid("{}"));
        bridge.play("{\"url\":\"http://tv.example/live/ch1.m3u8\"}");
        idle();
        assertEquals("http://tv.example/live/ch1.m3u8", exoUri());
        assertFalse(player.isPlaying());
        assertEquals(View.GONE, activity.binding.videoView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.exoplayerView.getVisibility());
    }

    @Test
    public void aspectGoesToTheActivePlayersView() {
        bridge.setAspect("3");
        // A value that is not a number must leave the resize mode at 3.
        bridge.setAspect("wide");
        idle();
        assertEquals(3, activity.binding.exoplayerView.getResizeMode());

        playOnIjk("http://tv.example/ch.ts", 0);
        View surface = activity.binding.videoView.getChildAt(0);
        int width = activity.binding.videoView.getWidth();
        // Aspect 4 fits the surface to 16:9, so a width of 1080 gives round(607.5) = 608; aspect 5
        // at 165 gives 4:3, which is 810.
        bridge.setAspect("4");
        idle();
        assertEquals(width, surface.getWidth());
        assertEquals(Math.round(width * 9f / 16f), surface.getHeight());
        bridge.setAspect("5");
        idle();
        assertEquals(Math.round(width * 3f / 4f), surface.getHeight());
    }

    @Test
    public void audioTracksOfTheIjkPlayer() {
        assertEquals("[]", bridge.getAudioPIDs());
        // The video track at index 0 is skipped, and the audio tracks keep their stream indexes 1
        // and 2 as pids.
        IjkMediaPlayer.streams = new ITrackInfo[]{track(ITrackInfo.MEDIA_TRACK_TYPE_VIDEO, "und"),
            track(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO, "ukr"), track(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO, "eng")};
        bridge.sendDataToAndroid("{\"player\":1}");
        bridge.play("{\"url\":\"http://tv.example/ch.ts\"}");
        idle();
        assertEquals("[{\"pid\":1,\"lang\":[\"ukr\"]},{\"pid\":2,\"lang\":[\"eng\"]}]", bridge.getAudioPIDs());

        // The capture is set before the pause, so it holds the player that reports info after the
        // continue, which is expected to have track 2 selected.
        IMediaPlayer[] player = nextStartedPlayer();
        bridge.setAudioPID("2");
        bridge.pause();
        idle();
        bridge.continues();
        idle();
        assertEquals(2, ((IjkMediaPlayer) player[0]).getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO));
    }

    @Test
    public void activityLifecycleReachesThePlayer() {
        bridge.play("{\"url\":\"http://tv.example/live/ch1.m3u8\"}");
        idle();
        // Pausing the activity stops exo and clears play-when-ready; resume sets play-when-ready
        // again, and destroy drops the player.
        controller.pause();
        assertEquals(Player.STATE_IDLE, activity.exoPlayer.getPlaybackState());
        assertFalse(activity.exoPlayer.getPlayWhenReady());
        controller.resume();
        assertTrue(activity.exoPlayer.getPlayWhenReady());
        controller.pause().stop().destroy();
        assertNull(activity.exoPlayer);
    }
}
