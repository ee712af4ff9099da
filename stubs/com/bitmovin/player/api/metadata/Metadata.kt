// Stand-in for the player SDK's Metadata (com.bitmovin.player.api.metadata): the timed metadata
// entries media3 reads from the stream, at their start time in seconds.
package com.bitmovin.player.api.metadata

class Metadata(private val entries: List<Entry>, val startTime: Double) {

    interface Entry

    fun length(): Int = entries.size

    operator fun get(index: Int): Entry = entries[index]
}
