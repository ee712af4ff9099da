/*
 * Read-only play flag and position; the fields have no setters.
 */
package com.devbrackets.android.chromecast.models;

public class CastVideoStatus {

    boolean playing;
    float currentTime;

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentTime() {
        return currentTime;
    }
}
