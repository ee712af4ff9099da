/*
 * Converts the field-less cast paused player event to and from any kotlinx.serialization format.
 * Encoding writes an empty structure and decoding only checks that the input structure has no
 * elements, so the event is rebuilt fresh and carries nothing from the input.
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
internal object CastPausedSerializer : KSerializer<PlayerEvent.CastPaused> {
    /**
     * The serial name is the event's full class name, and with no builder block the descriptor has
     * zero elements.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPaused")

    override fun deserialize(decoder: Decoder): PlayerEvent.CastPaused {
        with(decoder) {
            decodeStructure(descriptor) {
                // A sequential decoder would read elements in descriptor order, and with zero
                // elements there is nothing to read in that mode.
                if (!decodeSequentially()) {
                    while (true) {
                        // This descriptor has no valid indices, so any index the decoder reports
                        // before DECODE_DONE fails with UnknownFieldException instead of being
                        // skipped.
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
            }
        }

        return PlayerEvent.CastPaused()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastPaused) {
        encoder.encodeStructure(descriptor) {
            // Nothing to do
        }
    }
}
