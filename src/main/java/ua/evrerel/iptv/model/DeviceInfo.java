/*
 * Device description that Gson writes as JSON for the page, using the short @SerializedName keys
 * instead of field names. Every field is a string set through a setter, and there are no getters,
 * so the values are read only through serialization. A field never set stays null, and Gson's
 * default settings leave it out of the JSON.
 */
package ua.evrerel.iptv.model;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    @SerializedName("aid")
    private String androidId;
    @SerializedName("apk")
    private String apkInfo;
    @SerializedName("ver")
    private String hwVersion;
    @SerializedName("ip")
    private String ipAddress;
    /**
     * Held as a string, not a boolean, so the JSON carries it as text.
     */
    @SerializedName("istv")
    private String isTV;
    @SerializedName("mac")
    private String macAddress;
    @SerializedName("model")
    private String modelName;
    @SerializedName("pl")
    private String platform;
    @SerializedName("sn")
    private String serialNumber;

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setIsTV(String isTV) {
        this.isTV = isTV;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setApkInfo(String apkInfo) {
        this.apkInfo = apkInfo;
    }
}
