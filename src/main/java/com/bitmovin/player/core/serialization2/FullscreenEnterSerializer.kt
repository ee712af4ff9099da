/*
 * Converts the field-less fullscreen enter player event to and from a kotlinx.serialization
 * structure with no elements. Serializing writes an empty structure, and deserializing accepts
 * only input whose structure holds no elements before it returns a new event instance.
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
internal object FullscreenEnterSerializer : KSerializer<PlayerEvent.FullscreenEnter> {
    /**
     * Has no builder block, so the descriptor declares zero elements under the event's full class
     * name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnter")

    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenEnter {
        with(decoder) {
            decodeStructure(descriptor) {
                // Only the non-sequential path needs work here, because a sequential read of zero
                // elements consumes nothing.
                if (!decodeSequentially()) {
                    while (true) {
                        // With no declared elements, every index other than DECODE_DONE is unknown
                        // and raises UnknownFieldException.
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
            }
        }

        return PlayerEvent.FullscreenEnter()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenEnter) {
        encoder.encodeStructure(descriptor) {
            // Nothing to do
        }
    }
}
