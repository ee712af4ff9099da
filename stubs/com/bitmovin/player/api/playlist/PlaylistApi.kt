// Stand-in for the player SDK's playlist API (com.bitmovin.player.api.playlist): the stand-in
// Player's sources, each a media item of its media3 engine.
package com.bitmovin.player.api.playlist

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source

class PlaylistApi internal constructor(private val player: Player) {

    /** A copy of the sources in play order. */
    val sources: List<Source>
        get() = player.sources.toList()

    fun add(source: Source) {
        player.addSource(source, player.sources.size)
    }

    fun add(source: Source, index: Int) {
        player.addSource(source, index)
    }

    fun remove(source: Source) {
        val index = player.sources.indexOf(source)
        if (index >= 0) {
            player.removeSource(index)
        }
    }

    fun remove(index: Int) {
        if (index in player.sources.indices) {
            player.removeSource(index)
        }
    }

    /** time in seconds. */
    fun seek(source: Source, time: Double) {
        player.seekSource(source, time)
    }
}
