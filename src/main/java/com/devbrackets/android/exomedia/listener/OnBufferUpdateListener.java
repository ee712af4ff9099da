package com.devbrackets.android.exomedia.listener;

/**
 * Informed of the percentage of the media that has been buffered.
 */
public interface OnBufferUpdateListener {
    void onBufferingUpdate(int percent);
}
