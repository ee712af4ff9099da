// Stand-in for the Cast Companion Library's IVideoCastConsumer (sample code, never published).
package com.google.sample.castcompanionlibrary.cast.callbacks;

import com.google.android.gms.cast.ApplicationMetadata;

public interface IVideoCastConsumer {
    void onConnected();

    void onApplicationConnected(ApplicationMetadata appMetadata, String sessionId, boolean wasLaunched);
}
