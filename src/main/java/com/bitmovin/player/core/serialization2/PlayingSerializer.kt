/*
 * Encodes a Playing event as a structure holding only its time, written as a double.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

@Serializer(forClass = PlayerEvent.Playing::class)
internal object PlayingSerializer : KSerializer<PlayerEvent.Playing> {
    override fun serialize(encoder: Encoder, value: PlayerEvent.Playing) {
        encoder.encodeStructure(descriptor) {
            // Index 0 must line up with the time property's position in the descriptor generated
            // for PlayerEvent.Playing.
            encodeDoubleElement(descriptor, 0, value.time)
        }
    }
}
