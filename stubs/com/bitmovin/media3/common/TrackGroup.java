// Stand-in for TrackGroup of the player SDK's repackaged media3 (com.bitmovin.media3): a media3
// track group, its formats seen as this package's Format.
package com.bitmovin.media3.common;

public final class TrackGroup {
    public final int length;
    public final int type;
    private final androidx.media3.common.TrackGroup group;

    public TrackGroup(androidx.media3.common.TrackGroup group) {
        this.group = group;
        length = group.length;
        type = group.type;
    }

    public Format getFormat(int index) {
        return new Format(group.getFormat(index));
    }
}
