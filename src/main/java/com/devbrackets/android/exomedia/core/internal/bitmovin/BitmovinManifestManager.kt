/*
 * Connects an ExoPlayer to the manifest manager base class. attachPlayer assigns the player and
 * subscribes a listener. After that, each timeline change hands the player to startPlayback, and
 * each seek passes the new position to seekTo. stop runs the base stop, then unsubscribes and
 * clears the player, so attachPlayer must be called again before events flow.
 */
package com.devbrackets.android.exomedia.core.internal.bitmovin

import android.content.Context
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.ExoPlayer
import com.devbrackets.android.exomedia.core.internal.metadata.ManifestManager

class BitmovinManifestManager(context: Context, listener: USPManagerImpl.Listener) : ManifestManager<ExoPlayer>() {
    private val exoPlayerListener = object : com.bitmovin.media3.common.Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // Hand the current player over once its timeline is known
            player?.run(::startPlayback)
        }

        override fun onPositionDiscontinuity(
            oldPosition: com.bitmovin.media3.common.Player.PositionInfo,
            newPosition: com.bitmovin.media3.common.Player.PositionInfo,
            reason: Int
        ) {
            if (reason == com.bitmovin.media3.common.Player.DISCONTINUITY_REASON_SEEK) {
                if (player == null) return

                seekTo(newPosition.positionMs)
            }
        }
    }

    init {
        uspManager = USPManagerImpl(context, listener)
    }
    override fun prepareMediaTailor() {
    }

    override fun stop() {
        super.stop()
        // Unsubscribe before clearing the field, because once player is null this call would be
        // skipped.
        player?.removeListener(exoPlayerListener)
        player = null
    }

    fun attachPlayer(player: ExoPlayer) {
        assignPlayer(player)
        player.addListener(exoPlayerListener)
    }
}
