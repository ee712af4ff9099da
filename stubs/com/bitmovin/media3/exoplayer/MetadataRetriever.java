// Stand-in for MetadataRetriever of the player SDK's repackaged media3 (com.bitmovin.media3):
// media3's MetadataRetriever reads the stream's track groups.
package com.bitmovin.media3.exoplayer;

import android.content.Context;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class MetadataRetriever {
    private MetadataRetriever() {
    }

    public static ListenableFuture<TrackGroupArray> retrieveMetadata(Context context, MediaItem mediaItem) {
        return Futures.transform(
                androidx.media3.exoplayer.MetadataRetriever.retrieveMetadata(context, mediaItem.toMedia3()),
                TrackGroupArray::new, MoreExecutors.directExecutor());
    }
}
