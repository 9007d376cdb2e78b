/*
 * Builds a JSON array of the audio tracks an IJK player reports; AppPlayerIjk stores the result
 * each time audio decoding starts.
 */
package ua.evrerel.iptv.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public class Util {
  private static final String JSON_PID_KEY = "pid";
  private static final String JSON_LANG_KEY = "lang";

  public static String getTracksJson(IMediaPlayer player) {
    String result;
    try {
      final JSONArray audioTrackArray = new JSONArray();
      final ITrackInfo[] audioTrackInfo = player.getTrackInfo();
      // The pid is the index in the full track list, not among audio tracks only: for tracks
      // [video, audio, audio] the pids are 1 and 2.
      for (int i = 0; i < audioTrackInfo.length; i++) {
        final ITrackInfo info = audioTrackInfo[i];
        if (info.getTrackType() == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
          final JSONObject json = new JSONObject();
          json.put(JSON_PID_KEY, i);
          final String name = info.getLanguage();
          final JSONArray nameArray = new JSONArray();
          nameArray.put(name);
          // The language is wrapped in a one-element array, giving entries such as
          // {"pid":1,"lang":["eng"]}.
          json.put(JSON_LANG_KEY, nameArray);
          audioTrackArray.put(json);
        }
      }
      result = audioTrackArray.toString();
    } catch (JSONException e) {
      e.printStackTrace();
      // On a JSON error the result is an empty array string, never a partial list.
      result = "[]";
    }
    return result;
  }
}
