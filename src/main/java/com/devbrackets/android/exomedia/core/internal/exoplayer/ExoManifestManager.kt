/*
 * Adapts the base manifest manager to ExoPlayer. Construction installs a USPManagerImpl and a
 * FastChannelManager, and a player listener forwards timeline changes to startPlayback and seek
 * discontinuities to seekTo. A player must be attached through assignPlayer so that the listener
 * moves from any previous player to the new one. stop detaches it again.
 */
package com.devbrackets.android.exomedia.core.internal.exoplayer

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsManifest
import com.devbrackets.android.exomedia.core.internal.FastChannelManager
import com.devbrackets.android.exomedia.core.internal.metadata.ManifestManager
import com.devbrackets.android.exomedia.core.listener.MetadataListener

/**
 * A [com.devbrackets.android.exomedia.core.internal.metadata.ManifestManager]
 * for use with ExoPlayer.
 */
internal class ExoManifestManager(
        context: Context,
        listener: USPManagerImpl.Listener,
        private val metadataListener: MetadataListener?,
) : ManifestManager<ExoPlayer> () {
    init {
        uspManager = USPManagerImpl(context, listener)
        fastChannelManager = FastChannelManager()
    }

    override fun prepareMediaTailor() {
        val manifest = player?.currentManifest as? HlsManifest
        val metadataListener = metadataListener
        // Nothing is checked unless the current manifest is HLS and a metadata listener was
        // supplied.
        if (manifest != null && metadataListener != null && fastChannelManager != null) {
            fastChannelManager?.checkPlaylist(manifest.mediaPlaylist, metadataListener)
        }
    }

    private val playerListener = object: Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            player?.let {
                startPlayback(it)
            }
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Only seek discontinuities are forwarded, with the new position in milliseconds;
            // other reasons are ignored.
            if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                player?.let {
                    seekTo(newPosition.positionMs)
                }
            }
        }
    }

    override fun stop() {
        super.stop()
        player?.removeListener(playerListener)
        player = null
    }

    override fun assignPlayer(player: ExoPlayer) {
        // Detach from the previously assigned player before the base class replaces it, so the old
        // player stops calling back.
        super.player?.removeListener(playerListener)
        super.assignPlayer(player)
        player.addListener(playerListener)
    }
}
