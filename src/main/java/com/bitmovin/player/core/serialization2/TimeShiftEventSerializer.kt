/*
 * Converts PlayerEvent.TimeShift to and from a structure of two required Double elements, position
 * and then target. Decoding records in a bitmask which elements arrived. After the structure ends,
 * it throws a missing-field error unless both bits are set, so partial input never builds an event
 * from the 0.0 starting values. Encoding writes both elements in index order.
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

/**
 * The opt-in is required because throwMissingFieldException belongs to the internal API.
 */
@OptIn(InternalSerializationApi::class)
internal object TimeShiftEventSerializer : KSerializer<PlayerEvent.TimeShift> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeShift") {
        element<Double>("position")
        element<Double>("target")
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeShift {
        var position = 0.0
        var target = 0.0
        // Bit n is set once element n has been read.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                position = decodeDoubleElement(descriptor, index = 0)
                target = decodeDoubleElement(descriptor, index = 1)
                // Sequential mode reads both elements, so both bits are set at once.
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            position = decodeDoubleElement(descriptor, index = 0)
                            // The or keeps the bits of earlier elements, so the order in which
                            // elements arrive does not matter.
                            seen = seen or 1
                        }
                        1 -> {
                            target = decodeDoubleElement(descriptor, index = 1)
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with only position leaves seen at 1, and 1 and 3 is 1, not 3, so decoding
        // fails.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return PlayerEvent.TimeShift(position, target)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeShift) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, index = 0, value = value.position)
            encodeDoubleElement(descriptor, index = 1, value = value.target)
        }
    }
}
