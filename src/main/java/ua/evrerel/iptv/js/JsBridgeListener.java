/*
 * Callbacks the page bridge invokes on the host: playback control, audio track and aspect choice,
 * version info, debug window and player selection.
 */
package ua.evrerel.iptv.js;

import ua.evrerel.iptv.model.Play;

public interface JsBridgeListener {
    void onPlay(Play play);
    void onPause();
    void onStop();
    void onStart();
    void setAudioTrack(int position);
    void setAspect(int position);
    String getTracks();
    String getAppVersionString();
    int getAppVersionCode();
    void setDebugWindowEnabled(boolean enabled);
    int getPlayer();
    void setPlayer(int player);
}
