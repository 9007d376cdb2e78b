package ua.evrerel.iptv;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ua.evrerel.iptv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "alldevices";
  public static final int VERSION_CODE = 80;
  public static final String VERSION_NAME = "1.1.6-alldevices";
  public static final String SERVER_URL = "https://v3-portal.tvservice.example/device/android.html";
}
