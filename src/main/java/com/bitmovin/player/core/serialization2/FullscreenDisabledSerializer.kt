/*
 * Writes the FullscreenDisabled event as a structure with no elements and reads it back as a new
 * instance. Encoding emits only the structure boundaries. Decoding consumes the structure and
 * throws UnknownFieldException for any element index, because the descriptor declares none.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled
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
object FullscreenDisabledSerializer : KSerializer<FullscreenDisabled> {
    /**
     * The descriptor has no elements, and its name is the event's fully qualified class name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled") {
    }

    override fun serialize(encoder: Encoder, value: FullscreenDisabled) {
        encoder.encodeStructure(descriptor) {
        }
    }

    override fun deserialize(decoder: Decoder): FullscreenDisabled =
        decoder.decodeStructure(descriptor) {
            // Sequential decoding has nothing to consume, so only indexed decoding loops until
            // DECODE_DONE.
            if (!decodeSequentially()) {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The result holds no decoded state; a new event object is created on each call.
            FullscreenDisabled()
        }
}
