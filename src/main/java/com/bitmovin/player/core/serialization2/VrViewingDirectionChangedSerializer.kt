/*
 * Treats PlayerEvent.VrViewingDirectionChanged as an empty structure, since the descriptor
 * declares nothing to carry. Encoding writes a structure with no elements. Decoding accepts only
 * an empty structure and returns a newly constructed event.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object VrViewingDirectionChangedSerializer : KSerializer<PlayerEvent.VrViewingDirectionChanged> {
    override val descriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged")

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // Sequential decoders have no elements to read here. Keyed decoders are asked once for an
        // index, and anything but DECODE_DONE raises UnknownFieldException for that index.
        if (!decodeSequentially()) {
            val index = decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }

        // A new event is created each time, and no input data can affect it.
        PlayerEvent.VrViewingDirectionChanged()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VrViewingDirectionChanged) {
        encoder.encodeStructure(descriptor) {
            // The class has no elements to encode
        }
    }
}
