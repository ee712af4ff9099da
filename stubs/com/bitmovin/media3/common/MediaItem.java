// Stand-in for MediaItem of the player SDK's repackaged media3 (com.bitmovin.media3): a media3
// MediaItem under this package's name.
package com.bitmovin.media3.common;

import android.net.Uri;
import android.os.Bundle;

public final class MediaItem {
    private final androidx.media3.common.MediaItem item;

    public MediaItem(androidx.media3.common.MediaItem item) {
        this.item = item;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(androidx.media3.common.MediaItem.fromUri(uri));
    }

    public Bundle toBundle() {
        return item.toBundle();
    }

    /** The media3 item this one stands for (the stand-in's link to media3). */
    public androidx.media3.common.MediaItem toMedia3() {
        return item;
    }
}
