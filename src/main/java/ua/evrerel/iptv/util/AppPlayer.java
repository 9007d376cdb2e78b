/*
 * Playback interface implemented by AppPlayerExo and AppPlayerIjk, letting callers start a Play,
 * pause, resume, stop, release and toggle debugging.
 */
package ua.evrerel.iptv.util;

import ua.evrerel.iptv.model.Play;

public interface AppPlayer {

    void playVideo(Play play);

    void videoStop();

    void videoPause();

    void videoStart();

    void playVideoOnPause();

    public void playerResume();

    public void release();

    public void setDebug(boolean debug);

    public boolean getDebug();

    public void onStop();

}
