/*
 * Converts PlayerEvent.TimeShifted, which carries no data, to and from an empty structure.
 * Decoding still opens and closes the structure so the decoder consumes it. It rejects any element
 * it meets and then returns a new event, and encoding writes an empty structure.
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

internal object TimeShiftedEventSerializer : KSerializer<PlayerEvent.TimeShifted> {
    /**
     * The descriptor has no elements, so any index the decoder returns is unknown and throws.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeShifted")

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeShifted {
        return decoder.decodeStructure(descriptor) {
            // In sequential mode there is nothing to read, so the loop is skipped.
            if (!decodeSequentially()) {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            PlayerEvent.TimeShifted()
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeShifted) {
        encoder.encodeStructure(descriptor) {
            // The event has no elements to write.
        }
    }
}
