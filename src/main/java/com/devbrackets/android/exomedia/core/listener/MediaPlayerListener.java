package com.devbrackets.android.exomedia.core.listener;

import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;

/**
 * Playback callbacks gathered into one interface. Seek completion is inherited from
 * OnSeekCompletionListener, so every implementer must also handle that callback alongside these.
 */
public interface MediaPlayerListener extends OnSeekCompletionListener {
    /**
     * An error occurred during playback
     **/
    void onError(Exception e);

    //When the video/audio begins or finishes buffering
    void onBufferingChanged(boolean buffering);

    /**
     * Notifies the listener that the video has finished playing
     **/
    void onCompletion();

    //Called when the player has changed internal state
    void onPlayerStateChanged(boolean startPlayingWhenReady, int playbackState);

    /**
     * Called when the media being played changes dimensions
     *
     * @param width                  The width in pixels the video content is presented
     * @param height                 The height in pixels the video content is presented
     */
    void onVideoSizeChanged(int width, int height, int unAppliedWidth, float unAppliedHeight);

    //When the player starts or stops playing
    default void onIsPlayingChanged(boolean isPlaying) {
    }
}
