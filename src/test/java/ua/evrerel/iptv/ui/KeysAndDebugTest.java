/*
 * Drives MainActivity through the bridge and key events. One test checks which key presses reach
 * the page and what the key HUD rows show. The other shows the debug window, feeds ExoPlayer
 * analytics events, follows them into the stats texts and charts, and then hides the window again.
 */
package ua.evrerel.iptv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import org.junit.Test;

import java.time.Duration;

import ua.evrerel.iptv.R;

public class KeysAndDebugTest extends ScreenTest {

    private boolean press(int keyCode) {
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    /**
     * Reads HUD row n as "label=value", for example the pressed-key label followed by =23.
     */
    private String hudRow(int row) {
        TableRow tableRow = (TableRow) activity.binding.hudView.getChildAt(row);
        return ((TextView) tableRow.findViewById(R.id.name)).getText() + "=" + ((TextView) tableRow.findViewById(R.id.value)).getText();
    }

    private static void waitSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void keysThePageAskedForGoToThePage() {
        // Keycode 23 is DPAD_CENTER and 24 is VOLUME_UP; the second call is cut-off JSON and must
        // leave this mapping working, as the next press shows.
        bridge.getKeys("{\"KEY_OK\":23,\"KEY_VOLUME_UP\":24}");
        bridge.getKeys("{\"KEY_OK\":");

        assertTrue(press(KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals("javascript:device.onKeyDown(23);", shadowOf(activity.binding.webView).getLastEvaluatedJavascript());
        // Row 0 holds the last pressed key and row 1 the last key sent to the page.
        assertEquals(activity.getString(R.string.pres_key) + "=23", hudRow(0));
        assertEquals(activity.getString(R.string.send_key) + "=23", hudRow(1));

        // A marker: if any of the next three events sent script to the page, the last evaluated
        // script would no longer be "mark".
        activity.binding.webView.evaluateJavascript("mark", null);
        press(KeyEvent.KEYCODE_VOLUME_UP);
        press(KeyEvent.KEYCODE_DPAD_UP);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals("mark", shadowOf(activity.binding.webView).getLastEvaluatedJavascript());
        // DPAD_UP (keycode 19) is not sent to the page but still updates the pressed-key row; the
        // ACTION_UP that follows leaves the row alone.
        assertEquals(activity.getString(R.string.pres_key) + "=19", hudRow(0));
    }

    @Test
    public void debugWindowShowsThePlayersStats() {
        bridge.showDebugWindow();
        // Runs the main-looper work queued by the call, including the first stats tick.
        idle();
        assertEquals(View.VISIBLE, activity.binding.debugRootView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.hudView.getVisibility());

        AnalyticsListener.EventTime now = new AnalyticsListener.EventTime(0);
        for (AnalyticsListener listener : activity.exoPlayer.getAnalyticsListeners()) {
            listener.onDroppedVideoFrames(now, 3, 500);
            listener.onDroppedVideoFrames(now, 4, 500);
            // For each listener: 3 + 4 dropped frames, and one bandwidth sample of 65536 bytes
            // loaded in 200 ms with an estimate of 2500000 bit/s.
            listener.onBandwidthEstimate(now, 200, 65536, 2500000);
        }
        // One second lets the next stats tick pick up the new totals.
        waitSeconds(1);
        assertTrue(activity.binding.playerStatsDropframes.getText().toString().contains("7"));
        assertTrue(activity.binding.playerStatsSize.getText().toString().contains("65536"));
        // The three charts grow in step, so points - 1 is the newest point in each.
        int points = activity.binding.playerStatsSpeedChart.getData().getEntryCount();
        assertEquals(2500000f, activity.binding.playerStatsSpeedChart.getData().getDataSetByIndex(0).getEntryForIndex(points - 1).getY(), 0f);
        assertEquals(65536f, activity.binding.playerStatsNwChart.getData().getDataSetByIndex(0).getEntryForIndex(points - 1).getY(), 0f);
        assertEquals(7f, activity.binding.playerStatsHealthChart.getData().getDataSetByIndex(0).getEntryForIndex(points - 1).getY(), 0f);

        bridge.hideDebugWindow();
        idle();
        assertEquals(View.GONE, activity.binding.debugRootView.getVisibility());
        assertEquals(View.GONE, activity.binding.hudView.getVisibility());
        // Hiding the window also takes the analytics listeners off the player.
        assertTrue(activity.exoPlayer.getAnalyticsListeners().isEmpty());
        waitSeconds(3);
        // Three more seconds add no chart points, so the stats loop has stopped.
        assertEquals(points, activity.binding.playerStatsSpeedChart.getData().getEntryCount());
    }
}
