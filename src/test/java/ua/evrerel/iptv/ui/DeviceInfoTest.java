/*
 * Checks through the bridge that getSystemLanguage follows the device locale. It also checks that
 * getDeviceInfo reports the set Android ID, the TV mode, build values and network fields as JSON,
 * and returns the same string when called again.
 */
package ua.evrerel.iptv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import ua.evrerel.iptv.BuildConfig;

public class DeviceInfoTest extends ScreenTest {

    @Test
    @Config(qualifiers = "uk")
    public void systemLanguageIsTheDevicesOwn() {
        assertEquals("uk", bridge.getSystemLanguage());
    }

    @Test
    public void deviceInfoDescribesThisDeviceOnce() throws Exception {
        // Set before getDeviceInfo is first called, since the repeat call below shows the result
        // is kept rather than read again.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f3c2a9b7d4e60");
        shadowOf((UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);

        String deviceInfo = bridge.getDeviceInfo();
        JSONObject json = new JSONObject(deviceInfo);
        assertEquals("5e1f3c2a9b7d4e60", json.getString("aid"));
        assertEquals(BuildConfig.VERSION_NAME, json.getString("apk"));
        assertEquals(Build.MODEL, json.getString("model"));
        assertEquals("Android " + Build.VERSION.RELEASE, json.getString("pl"));
        assertEquals("true", json.getString("istv"));
        // optString gives "" for a missing key, so this passes whether or not an address was
        // found; only a loopback address would fail it.
        assertFalse(json.optString("ip").startsWith("127."));
        assertFalse(Build.UNKNOWN.equals(json.optString("sn")));
        // assertSame needs the very same String object, not just equal text.
        assertSame(deviceInfo, bridge.getDeviceInfo());
    }
}
