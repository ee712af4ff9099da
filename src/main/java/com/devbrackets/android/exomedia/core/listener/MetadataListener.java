package com.devbrackets.android.exomedia.core.listener;

import com.devbrackets.android.exomedia.data.Metadata;

/**
 * Receives the timed metadata found in the stream.
 */
public interface MetadataListener {
    void onMetadata(Metadata metadata);
}
