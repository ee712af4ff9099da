// Stand-in for BehindLiveWindowException of the player SDK's repackaged media3
// (com.bitmovin.media3): a source error's data when playback fell behind a live window.
package com.bitmovin.media3.exoplayer.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
    public BehindLiveWindowException() {
        super();
    }
}
