/*
 * Keeps the current cast playlist and passes each change to a transition listener as a (from, to)
 * pair. A cast-stopped event clears the playlist and reports a transition to null. The handler is
 * registered in the constructor and removed only by dispose.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.playlist.SessionTransitionListener
import com.bitmovin.player.core.source.CastSourceItem

internal class CastPlaylistController(
    private val eventEmitter: EventEmitter,
    private val playlistTransitioningService: SessionTransitionListener,
) : CastPlaylistListener {

    /**
     * This is the last playlist set, or null after cast stops. It serves as the "from" side of the
     * next transition.
     */
    private var currentPlaylist: CastSourceItem? = null

    init {
        eventEmitter.on(
            PlayerEvent.CastStopped::class,
            ::onCastStopped,
        )
    }

    override fun setCurrentPlaylist(playlist: CastSourceItem?) {
        // The old value is captured before it is overwritten, so the listener receives both the
        // old and the new playlist.
        val from = currentPlaylist
        currentPlaylist = playlist
        // The listener is notified on every call, even when the new playlist equals the old one or
        // both are null.
        playlistTransitioningService.onChanged(from, playlist)
    }

    override fun dispose() {
        eventEmitter.off(::onCastStopped)
    }

    private fun onCastStopped(@Suppress("UNUSED_PARAMETER") event: PlayerEvent.CastStopped) {
        val from = currentPlaylist
        currentPlaylist = null
        playlistTransitioningService.onChanged(from, null)
    }
}
