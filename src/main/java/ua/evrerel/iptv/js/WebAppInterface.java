/*
 * Exposes @JavascriptInterface methods to the page's JavaScript and forwards them to a
 * JsBridgeListener. These calls come in on the WebView's bridge thread, not the main thread, so
 * most calls that drive playback or the debug window move to the main thread with RxJava observeOn
 * before reaching the listener. Any parsing, with Gson or Integer.parseInt, happens before that
 * switch, on the calling thread. continues and getAudioPIDs instead call the listener directly.
 * The class also caches device info as JSON and keeps the key map the page sends, which native
 * code reads through getServerKeysMap.
 */
package ua.evrerel.iptv.js;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

import ua.evrerel.iptv.App;
import ua.evrerel.iptv.model.DeviceInfo;
import ua.evrerel.iptv.model.Play;
import ua.evrerel.iptv.util.DeviceHelper;

public class WebAppInterface {

    /**
     * One Gson instance is shared for parsing play requests and keys and for writing device info.
     */
    private Gson gson;
    private JsBridgeListener bridgeListener;
    private static final String TAG = WebAppInterface.class.getName();
    /**
     * Built on the first getDeviceInfo call and returned unchanged after that.
     */
    private String deviceInfoJson;
    private Map<String, Integer> serverKeysMap;

    public WebAppInterface(JsBridgeListener bridgeListener) {
        this.bridgeListener = bridgeListener;
        gson = new Gson();
    }

    @JavascriptInterface
    public void play(String string) {
        Log.d(TAG, "play started string = " + string);
        // The JSON is parsed on the calling thread. Only onPlay runs on the main thread; a string
        // that is not JSON is printed, and nothing plays.
        Observable.just(string)
                .map(new Func1<String, Play>() {
                    @Override
                    public Play call(String string) {
                        // The TypeToken gives Gson the Play type to build.
                        Type type = new TypeToken<Play>() {
                        }.getType();
                        return gson.fromJson(string, type);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(play -> bridgeListener.onPlay(play), Throwable::printStackTrace);
    }

    @JavascriptInterface
    public void getKeys(String jsonArray) {
        Type type = new TypeToken<HashMap<String, Integer>>() {}.getType();
        // Replaces the whole map on each call. A JSON null leaves it null, and getServerKeysMap
        // then returns an empty map. A string that is not JSON is printed and keeps the map.
        try {
            serverKeysMap = gson.fromJson(jsonArray, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void stop(String string) {
        // The string's value is ignored; it only triggers onStop on the main thread.
        Observable.just(string)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            bridgeListener.onStop();
        });
    }

    @JavascriptInterface
    public void pause() {
        // An empty observable emits no items, so onPause runs in doOnCompleted once completion
        // reaches the main thread.
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> {
            bridgeListener.onPause();
        }).subscribe();
    }

    @JavascriptInterface
    public void continues() {
        // Runs on the calling bridge thread, unlike the calls that switch to the main thread.
        bridgeListener.onStart();
    }

    @JavascriptInterface
    public void handleMute(String mute) {
        // Only logs; the argument is not used.
        Log.d(TAG, "APP handleMute() => ");
    }

    @JavascriptInterface
    public void handleStandBy() {
        Log.d(TAG, "APP handleStandBy() => ");
    }

    @JavascriptInterface
    public void setAspect(String aspect) {
        // Text such as "2" becomes 2 and reaches setAspect on the main thread; a non-number throws
        // NumberFormatException, which is printed, and the listener is not called.
        Observable.just(aspect)
                .map((aspectString) -> {
                    return Integer.parseInt(aspect);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        integer -> {
                            bridgeListener.setAspect(integer);
                        }, Throwable::printStackTrace);
    }

    @JavascriptInterface
    public String getAudioPIDs() {
        String tracks = bridgeListener.getTracks();
        // A null or empty result becomes "[]", so the page always gets a JSON array.
        return TextUtils.isEmpty(tracks) ? "[]" : tracks;
    }

    @JavascriptInterface
    public void setAudioPID(String id) {
        // Same parsing path as setAspect, ending in setAudioTrack.
        Observable.just(id)
                .map((idString) -> {
                    return Integer.parseInt(id);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        integer -> {
                            bridgeListener.setAudioTrack(integer);
                        }, Throwable::printStackTrace);
    }

    @JavascriptInterface
    public String getDeviceInfo() {

        // Computed once, so later changes in the device's state, such as its IP address, are not
        // reflected.
        if (deviceInfoJson == null) {
            DeviceInfo deviceInfo = DeviceHelper.getDeviceInfo(App.get());
            deviceInfoJson = gson.toJson(deviceInfo);
        }
        return deviceInfoJson;
    }

    public Map<String, Integer> getServerKeysMap() {
        // When no map has been received, returns a new empty map each call, so writes to it are
        // not kept.
        if (serverKeysMap == null) {
            return new HashMap<>();
        }
        return serverKeysMap;
    }

    @JavascriptInterface
    public void hideDebugWindow() {
        setDebugWindowEnabled(false);
    }

    @JavascriptInterface
    public void showDebugWindow() {
        setDebugWindowEnabled(true);
    }

    /**
     * showDebugWindow and hideDebugWindow both go through here to reach the listener on the main
     * thread.
     */
    private void setDebugWindowEnabled(boolean enabled) {
        Observable.just(enabled)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(b -> bridgeListener.setDebugWindowEnabled(b));
    }

    @JavascriptInterface
    public void backToMenu() {
        // Ends the whole app process; the page gets no return.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    @JavascriptInterface
    public String getSystemLanguage() {
        return DeviceHelper.getSystemLanguage();
    }

    @JavascriptInterface
    public void sendDataToAndroid(String data) {
        // No data or a JSON null keeps the current player. A string that is not JSON is printed.
        try {
            // Keys missing from the JSON keep AppInfo's defaults, player 0 and debug false; only
            // player is passed on.
            AppInfo info = new GsonBuilder().create().fromJson(data, AppInfo.class);
            if (info != null) {
                bridgeListener.setPlayer(info.player);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }
}
