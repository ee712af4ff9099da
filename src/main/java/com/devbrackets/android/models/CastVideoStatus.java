/*
 * Holds whether a cast video is playing and its current time; it has no setters, so only code in
 * the package fills the fields.
 */
package com.devbrackets.android.models;

public class CastVideoStatus {
    boolean playing;
    float currentTime;

    public CastVideoStatus() {
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentTime() {
        return currentTime;
    }
}
