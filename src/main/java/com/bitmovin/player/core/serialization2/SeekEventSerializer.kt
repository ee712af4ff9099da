/*
 * Serializes PlayerEvent.Seek as a two-element structure: from at index 0 and to at index 1, each
 * a SeekPosition. No SeekPosition serializer is fixed here; ContextualSerializer looks one up in
 * the SerializersModule of the encoder or decoder in use. That module must register a SeekPosition
 * serializer, or both directions fail. Decoding records the indices that arrived in a bit mask and
 * requires both before it builds the event.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SeekEventSerializer : KSerializer<PlayerEvent.Seek> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seek") {
            // These element descriptors are the contextual placeholder descriptors, not the layout
            // of whatever SeekPosition serializer the module registers.
            element("from", ContextualSerializer(SeekPosition::class).descriptor)
            element("to", ContextualSerializer(SeekPosition::class).descriptor)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.Seek {
        return decoder.decodeStructure(descriptor) {
            var from: SeekPosition? = null
            var to: SeekPosition? = null
            // bit mask of the element indices that have been read
            var seen = 0
            // In sequential mode both positions are read in index order, and both bits are set at
            // once.
            if (decodeSequentially()) {
                from = decodeSerializableElement(descriptor, 0, ContextualSerializer(SeekPosition::class))
                to = decodeSerializableElement(descriptor, 1, ContextualSerializer(SeekPosition::class))
                seen = 0b11
            } else {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The value read so far is passed as previousValue, so the element
                            // deserializer can work with it if the same key appears twice; the bit
                            // is set either way.
                            from = decodeSerializableElement(descriptor, i, ContextualSerializer(SeekPosition::class), from)
                            seen = seen or 0b01
                        }
                        1 -> {
                            to = decodeSerializableElement(descriptor, i, ContextualSerializer(SeekPosition::class), to)
                            seen = seen or 0b10
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            // Bit 0 stands for from and bit 1 for to. For example, input with only from gives seen
            // = 0b01; 0b01 and 0b11 is not 0b11, so the exception names to as missing.
            if ((seen and 0b11) != 0b11) throwMissingFieldException(seen, 0b11, descriptor)
            // Once both bits are set, each variable has been assigned by a non-null SeekPosition
            // deserializer, so the !! only narrow the nullable locals.
            PlayerEvent.Seek(
                from = from!!,
                to = to!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Seek) {
        encoder.encodeStructure(descriptor) {
            // from is written before to so that the output follows the descriptor's index order,
            // which sequential decoders read back positionally.
            encodeSerializableElement(descriptor, 0, ContextualSerializer(SeekPosition::class), value.from)
            encodeSerializableElement(descriptor, 1, ContextualSerializer(SeekPosition::class), value.to)
        }
    }
}
