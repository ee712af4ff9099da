// Stand-in for C of the player SDK's repackaged media3 (com.bitmovin.media3): the constants the
// app reads, with media3's values.
package com.bitmovin.media3.common;

public final class C {
    public static final int TRACK_TYPE_VIDEO = androidx.media3.common.C.TRACK_TYPE_VIDEO;
    public static final long TIME_UNSET = androidx.media3.common.C.TIME_UNSET;

    private C() {
    }
}
