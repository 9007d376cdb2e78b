/*
 * Fills a DeviceInfo from secure settings, Build fields, the UI mode and the network interfaces,
 * and separately reads the language of the default locale.
 */
package ua.evrerel.iptv.util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Locale;

import ua.evrerel.iptv.BuildConfig;
import ua.evrerel.iptv.model.DeviceInfo;

/**
 * Reads what the page is told about this device. A value the device doesn't give stays unset.
 */
public class DeviceHelper {

    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setAndroidId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        deviceInfo.setApkInfo(BuildConfig.VERSION_NAME);
        deviceInfo.setHwVersion(known(Build.HARDWARE));
        deviceInfo.setModelName(known(Build.MODEL));
        deviceInfo.setPlatform("Android " + Build.VERSION.RELEASE);
        deviceInfo.setSerialNumber(known(Build.SERIAL));
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Stored as the text "true" or "false"; the device counts as a TV only in
        // UI_MODE_TYPE_TELEVISION.
        deviceInfo.setIsTV(String.valueOf(uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION));
        try {
            // The first IPv4 address that is not loopback, and the hardware address of its interface.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        deviceInfo.setIpAddress(address.getHostAddress());
                        deviceInfo.setMacAddress(macAddress(networkInterface.getHardwareAddress()));
                        // Returning here ends both loops, so interfaces listed later are never
                        // read, even if they also have IPv4 addresses.
                        return deviceInfo;
                    }
                }
            }
        } catch (SocketException e) {
            // No network interfaces to read: ip and mac stay unset.
        }
        return deviceInfo;
    }

    public static String getSystemLanguage() {
        // The lower-case language code of the default locale without its country, for example "uk"
        // under the uk qualifier.
        return Locale.getDefault().getLanguage();
    }

    private static String known(String value) {
        // Applied to hardware, model and serial, so a device that reports Build.UNKNOWN for one of
        // them sends it as unset rather than as that text.
        return Build.UNKNOWN.equals(value) ? null : value;
    }

    private static String macAddress(byte[] hardwareAddress) {
        // An interface with no hardware address, or an empty one, gives no MAC.
        if (hardwareAddress == null || hardwareAddress.length == 0) {
            return null;
        }
        StringBuilder mac = new StringBuilder();
        for (byte b : hardwareAddress) {
            // A colon goes before every byte but the first, and %02X prints two upper-case hex
            // digits per byte, with negative bytes shown as unsigned: {0x0A, -1} gives "0A:FF".
            mac.append(mac.length() == 0 ? "" : ":").append(String.format(Locale.US, "%02X", b));
        }
        return mac.toString();
    }
}
