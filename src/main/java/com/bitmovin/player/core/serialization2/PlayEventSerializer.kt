/*
 * Converts PlayerEvent.Play to and from a structure with a single required Double element, time,
 * at index 0. Serialization writes that one element. Deserialization reads it either sequentially
 * or by index lookup, records whether it was seen, and rejects input that lacks it or contains any
 * unrecognised element index.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object PlayEventSerializer : KSerializer<PlayerEvent.Play> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Play"
    ) {
        element<Double>("time")
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Play) = encoder.encodeStructure(descriptor) {
        encodeDoubleElement(descriptor, 0, value.time)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Play {
        // 0.0 is only a placeholder. The presence check below ensures it is never returned unless
        // a value was actually decoded.
        var time = 0.0
        // Bit mask of the elements that were read
        var readFields = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                time = decodeDoubleElement(descriptor, 0)
                readFields = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            time = decodeDoubleElement(descriptor, 0)
                            // A repeated time key is decoded again and the last value is kept.
                            // Plain assignment works here because the mask has only one bit.
                            readFields = 1
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Worked example: an empty structure ends with readFields at 0, so decoding throws instead
        // of building a Play event at time 0.0.
        if (readFields != 1) {
            throwMissingFieldException(readFields, 1, descriptor)
        }
        return PlayerEvent.Play(time)
    }
}
