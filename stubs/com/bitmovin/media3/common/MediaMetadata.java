// Stand-in for MediaMetadata of the player SDK's repackaged media3 (com.bitmovin.media3): media3
// MediaMetadata under this package's name. fromBundle is not public (the app reaches it by
// reflection).
package com.bitmovin.media3.common;

import android.os.Bundle;

public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata(androidx.media3.common.MediaMetadata.EMPTY);

    private final androidx.media3.common.MediaMetadata metadata;

    public MediaMetadata(androidx.media3.common.MediaMetadata metadata) {
        this.metadata = metadata;
    }

    private static MediaMetadata fromBundle(Bundle bundle) {
        return new MediaMetadata(androidx.media3.common.MediaMetadata.fromBundle(bundle));
    }

    public Bundle toBundle() {
        return metadata.toBundle();
    }
}
