/*
 * Encodes PlayerEvent.Muted as a structure with no elements. It decodes such a structure back into
 * a fresh PlayerEvent.Muted, since the event carries no data.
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

internal object MutedEventSerializer : KSerializer<PlayerEvent.Muted> {
    /**
     * An empty element list means a format such as JSON writes an empty object.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Muted") {}

    override fun deserialize(decoder: Decoder): PlayerEvent.Muted {
        // decodeStructure begins and ends the structure around the block, so the empty structure's
        // close is consumed before the event is returned.
        return decoder.decodeStructure(descriptor) {
            // The event has no elements, so anything but the end of the structure is unknown
            if (!decodeSequentially()) {
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
            // Every decode builds a new instance; nothing from the input is used.
            PlayerEvent.Muted()
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Muted) {
        encoder.encodeStructure(descriptor) {
            // No fields to encode
        }
    }
}
