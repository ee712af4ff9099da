// Stand-in for TrackGroupArray of the player SDK's repackaged media3 (com.bitmovin.media3).
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.TrackGroup;

public final class TrackGroupArray {
    public final int length;
    private final androidx.media3.exoplayer.source.TrackGroupArray groups;

    public TrackGroupArray(androidx.media3.exoplayer.source.TrackGroupArray groups) {
        this.groups = groups;
        length = groups.length;
    }

    public TrackGroup get(int index) {
        // Each call wraps a new TrackGroup, while media3 returns its stored group.
        return new TrackGroup(groups.get(index));
    }
}
