package ua.evrerel.iptv;

import android.app.Application;

/**
 * The application. get() gives it to code that has no context of its own, such as the
 * JavaScript bridge.
 */
public class App extends Application {
    private static App instance;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
