/*
 * Converts PlayerEvent.CastStart to and from an empty structure with no elements. Decoding reads
 * the structure only to check that it is empty, and encoding writes an empty one.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object CastStartSerializer : KSerializer<PlayerEvent.CastStart> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStart")

    override fun deserialize(decoder: Decoder): PlayerEvent.CastStart {
        decoder.decodeStructure(descriptor) {
            // In sequential mode there are no elements to read. Otherwise any field in the input
            // gives a non-DECODE_DONE index and raises UnknownFieldException.
            if (!decodeSequentially()) {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        return PlayerEvent.CastStart()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastStart) {
        // The empty body still opens and closes the structure, so a format such as JSON writes an
        // empty object.
        encoder.encodeStructure(descriptor) {
        }
    }
}
