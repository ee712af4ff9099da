// Stand-in for the player SDK's buffer API (com.bitmovin.player.api.buffer): how many seconds media3
// holds ahead of the playback position.
package com.bitmovin.player.api.buffer

import com.bitmovin.player.api.media.MediaType

class BufferLevel(val level: Double, val type: BufferType, val media: MediaType)

class BufferApi internal constructor(private val player: androidx.media3.exoplayer.ExoPlayer) {

    fun getLevel(type: BufferType, media: MediaType): BufferLevel =
        BufferLevel(maxOf(0L, player.bufferedPosition - player.currentPosition) / 1000.0, type, media)
}
