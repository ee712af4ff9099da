package com.devbrackets.android.exomedia.plugins.heartbeat;

/**
 * The player events that HeartbeatPlayerObserver passes on to HeartbeatTracker.
 */
public enum HeartbeatPlayerEvent {
    VIDEO_LOAD,
    VIDEO_UNLOAD,
    PLAY,
    PAUSE,
    SEEK_START,
    SEEK_COMPLETE,
    BUFFER_START,
    BUFFER_COMPLETE,
    AD_BREAK_START,
    AD_BREAK_COMPLETE,
    AD_START,
    AD_COMPLETE,
    COMPLETE,
    AD_PAUSE,
    AD_RESUME
}
