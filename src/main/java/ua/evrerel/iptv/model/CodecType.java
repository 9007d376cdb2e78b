/*
 * Codec choices with integer ids 0 to 2; get(int) maps an id back, and any other id, for example
 * 7, falls back to DEFAULT.
 */
package ua.evrerel.iptv.model;

public enum CodecType {

    DEFAULT(0),
    MEDIA_CODEC(1),
    AV_CODEC(2);

    private int id;

    CodecType(int i) {
        this.id = i;
    }

    public int get() {
        return id;
    }

    public static CodecType get(int id) {
        if (id == MEDIA_CODEC.get()) {
            return MEDIA_CODEC;
        }
        if (id == AV_CODEC.get()) {
            return AV_CODEC;
        }
        return DEFAULT;
    }
}
