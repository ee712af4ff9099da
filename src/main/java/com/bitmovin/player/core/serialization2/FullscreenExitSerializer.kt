/*
 * Serializes the fullscreen-exit event as a structure with no elements, and on decoding builds a
 * new event, because the event carries no data. In JSON, for example, it is written as an empty
 * object.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object FullscreenExitSerializer : KSerializer<PlayerEvent.FullscreenExit> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenExit")

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenExit) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: PlayerEvent.FullscreenExit) {
        // The empty block still opens and closes a structure, so formats write an empty container
        // rather than nothing at all.
        encoder.encodeStructure(descriptor) {}
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenExit {
        decoder.decodeStructure(descriptor) {
            // The event has no elements, so any element index is unknown
            if (!decodeSequentially()) {
                // One index read is enough: DECODE_DONE ends the structure, and any other result
                // names an element that this descriptor lacks.
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }

        return PlayerEvent.FullscreenExit()
    }
}
