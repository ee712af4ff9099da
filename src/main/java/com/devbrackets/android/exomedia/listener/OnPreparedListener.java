package com.devbrackets.android.exomedia.listener;

/**
 * Informed when the media is prepared and ready to play.
 */
public interface OnPreparedListener {
    void onPrepared();
}
