/*
 * Playback request parsed from page JSON: a stream url and a codecId, which stays 0 when the key
 * is absent.
 */
package ua.evrerel.iptv.model;

import com.google.gson.annotations.SerializedName;

public class Play {

    @SerializedName("url")
    private String url;
    @SerializedName("codecId")
    private int codecId;

    public String getUrl() {
        return url;
    }

    public int getCodecId() {
        return codecId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
