// Stand-in for PlaybackParameters of the player SDK's repackaged media3 (com.bitmovin.media3).
package com.bitmovin.media3.common;

public final class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
