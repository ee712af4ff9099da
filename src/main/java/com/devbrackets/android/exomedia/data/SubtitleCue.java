/*
 * Holds only a nested enum separating closed captions from subtitles.
 */
package com.devbrackets.android.exomedia.data;

public class SubtitleCue {
    public enum Type {
        CLOSED_CAPTION,
        SUBTITLE
    }
}
