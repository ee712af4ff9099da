/*
 * Playback states of a cast session, with a separate state for ads playing.
 */
package com.a3.sgt.ui.chromecast;

public enum CastPlaybackState {
    BUFFERING,
    PLAYING,
    PAUSED,
    ADS_PLAYING
}
