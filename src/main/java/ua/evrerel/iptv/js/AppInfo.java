/*
 * Holds a player number and a debug flag that Gson fills from page JSON.
 */
package ua.evrerel.iptv.js;

public class AppInfo {
    private AppInfo appInfo;
    public int player = 0;
    public boolean debug = false;

    private AppInfo getAppInfo() {
        return appInfo != null ? appInfo : new AppInfo();
    }
}
