package com.devbrackets.android.exomedia.listener;

/**
 * Informed when the player starts or stops playing.
 */
public interface OnPlayerStateListener {
    void onPlayerStateChanged(boolean playing);
}
