package com.devbrackets.android.exomedia.core.listener;

/**
 * Receives errors the player recovers from or reports on its own (audio underruns, DRM session
 * failures).
 */
public interface InternalErrorListener {
    void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onDrmSessionManagerError(Exception e);
}
