/*
 * Gives every I3Ad event callback an empty body, so a subclass overrides only the events it needs;
 * getUri stays abstract, so each ad must still supply its media.
 */
package com.devbrackets.android.exomedia.plugins;

import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

/**
 * An I3Ad that ignores every event; an ad overrides the ones it needs.
 */
public abstract class I3AbstractAd implements I3Ad {
    @Override
    public void onPrepared(EMVideoView view) {
    }

    @Override
    public void onStart(EMVideoView view) {
    }

    @Override
    public void onPause(EMVideoView view) {
    }

    @Override
    public void onProgress(EMVideoView view, int positionMs) {
    }

    /**
     * Unlike the other callbacks, the view may be null here.
     */
    @Override
    public void onCompletion(@Nullable EMVideoView view) {
    }

    @Override
    public void onSetVideoUri(EMVideoView view) {
    }

    @Override
    public void onError(EMVideoView view, String message) {
    }

    @Override
    public void onClick(EMVideoView view) {
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }
}
