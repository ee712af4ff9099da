/*
 * Three no-argument callbacks for pause, resume and play transitions.
 */
package com.devbrackets.android.exomedia.plugins.ooyalahighlevel;

public interface PlayPauseListener {
    void onPause();

    void onResume();

    void onPlay();
}
