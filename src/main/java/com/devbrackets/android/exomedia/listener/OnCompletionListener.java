package com.devbrackets.android.exomedia.listener;

/**
 * Informed when the media has played to its end.
 */
public interface OnCompletionListener {
    void onCompletion();
}
