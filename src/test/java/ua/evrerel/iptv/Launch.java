package ua.evrerel.iptv;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ua.evrerel.iptv.ui.MainActivity;

/**
 * The start: launches MainActivity as Android would and prints what the screen holds.
 * Run it with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("Portal loaded in the WebView: " + shadowOf(activity.binding.webView).getLastLoadedUrl());
        System.out.println("Active player: "
            + (activity.binding.exoplayerView.getVisibility() == View.VISIBLE ? "ExoPlayer" : "ijkplayer"));
        System.out.println("Page bridge: " + MainActivity.JS_BRIDGE_NAME);
    }
}
