// Stand-in for HlsManifest of the player SDK's repackaged media3 (com.bitmovin.media3): the media
// playlist (with its tags) of the HLS stream being played.
package com.bitmovin.media3.exoplayer.hls;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

public final class HlsManifest {
    public final HlsMediaPlaylist mediaPlaylist;

    public HlsManifest(androidx.media3.exoplayer.hls.HlsManifest manifest) {
        mediaPlaylist = manifest.mediaPlaylist;
    }
}
