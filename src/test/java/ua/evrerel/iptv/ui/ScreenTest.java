package ua.evrerel.iptv.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ua.evrerel.iptv.js.WebAppInterface;

/**
 * Starts MainActivity as Android would and finds the bridge that it gave the page.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected WebAppInterface bridge;

    @Before
    public void startScreen() {
        // As on a device, an exception that nothing catches on the main thread ends the app.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("The app crashed", e);
        });
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        bridge = (WebAppInterface) shadowOf(activity.binding.webView).getJavascriptInterface(MainActivity.JS_BRIDGE_NAME);
    }

    /** Runs what the bridge handed to the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
