package tv.danmaku.ijk.media.player.misc;

/**
 * Stand-in for ijkplayer, which no registry here serves: one stream of the media.
 */
public interface ITrackInfo {
    int MEDIA_TRACK_TYPE_VIDEO = 1;
    int MEDIA_TRACK_TYPE_AUDIO = 2;

    int getTrackType();

    String getLanguage();
}
