/*
 * Converts a time-changed player event to and from a structure with a single double field, time,
 * at index 0. Serialize writes that one element. Deserialize reads it either sequentially or by
 * index, and fails if it never appeared.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TimeChangedSerializer : KSerializer<PlayerEvent.TimeChanged> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeChanged") {
        element<Double>("time")
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeChanged {
        val composite = decoder.beginStructure(descriptor)
        // Zero is only a placeholder; the check below throws before it could be used for missing
        // input.
        var time = 0.0
        // One bit per element that has been read
        var seen = 0
        if (composite.decodeSequentially()) {
            time = composite.decodeDoubleElement(descriptor, 0)
            seen = 1
        } else {
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        time = composite.decodeDoubleElement(descriptor, 0)
                        // With one field, plain assignment gives the same mask as a bitwise or. A
                        // repeated time key simply overwrites the earlier value.
                        seen = 1
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // Since seen is only ever 0 or 1, comparing with 1 works the same as masking. Input with
        // no time field, such as an empty object, leaves 0 and reports time as missing.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.TimeChanged(time)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeChanged) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.time)
        }
    }
}
