/*
 * Encodes PlayerEvent.Seeked, which has no fields, as an empty structure and decodes it back.
 * Neither method reads or writes any element; the descriptor only supplies the serial name that
 * the structure is opened with.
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
internal object SeekedSerializer : KSerializer<PlayerEvent.Seeked> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seeked")

    override fun deserialize(decoder: Decoder): PlayerEvent.Seeked {
        return decoder.decodeStructure(descriptor) {
            // Non-sequential formats must report DECODE_DONE at once; because the descriptor has
            // no elements, any index they return leads to UnknownFieldException.
            if (!decodeSequentially()) {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            // The decoded input carries no state, so a new event is constructed unconditionally.
            PlayerEvent.Seeked()
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Seeked) {
        encoder.encodeStructure(descriptor) {
            // this class has no elements to serialize
        }
    }
}
