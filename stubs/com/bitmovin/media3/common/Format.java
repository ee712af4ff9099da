// Stand-in for Format of the player SDK's repackaged media3 (com.bitmovin.media3): the size and
// bitrate of a media3 track format.
package com.bitmovin.media3.common;

public final class Format {
    public static final int NO_VALUE = androidx.media3.common.Format.NO_VALUE;

    public final int width;
    public final int height;
    public final int bitrate;

    public Format(androidx.media3.common.Format format) {
        width = format.width;
        height = format.height;
        bitrate = format.bitrate;
    }
}
