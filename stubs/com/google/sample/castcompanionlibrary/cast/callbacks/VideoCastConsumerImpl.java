// Stand-in for the Cast Companion Library's VideoCastConsumerImpl: every callback does nothing.
package com.google.sample.castcompanionlibrary.cast.callbacks;

import com.google.android.gms.cast.ApplicationMetadata;

public class VideoCastConsumerImpl implements IVideoCastConsumer {
    @Override
    public void onConnected() {
    }

    @Override
    public void onApplicationConnected(ApplicationMetadata appMetadata, String sessionId, boolean wasLaunched) {
    }
}
