package com.devbrackets.android.exomedia.plugins.videoplaza;

/**
 * Callbacks for an ad starting, an ad finishing, and an ad switching between playing and paused.
 */
public interface PublicidadListener {
    void onAdStarted();
    void onAdFinished();
    void onAdPlayingChanged(boolean playing);
}
