package com.devbrackets.android.exomedia.listener;

/**
 * Informed when a seek has completed.
 */
public interface OnSeekCompletionListener {
    void onSeekComplete();
}
