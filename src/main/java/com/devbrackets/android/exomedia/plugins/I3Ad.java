package com.devbrackets.android.exomedia.plugins;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

/**
 * An ad that the video view plays itself (EMVideoView.playAd) and keeps informed while it plays.
 */
public interface I3Ad {
    /**
     * @return the media of the ad; without one the ad is not played
     */
    @Nullable
    Uri getUri();

    void onPrepared(EMVideoView view);

    void onStart(EMVideoView view);

    void onPause(EMVideoView view);

    void onProgress(EMVideoView view, int positionMs);

    void onCompletion(@Nullable EMVideoView view);

    void onSetVideoUri(EMVideoView view);

    void onError(EMVideoView view, String message);

    void onClick(EMVideoView view);

    void onLoadingChanged(boolean loading);
}
