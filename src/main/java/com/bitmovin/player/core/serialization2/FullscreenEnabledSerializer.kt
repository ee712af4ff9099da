/*
 * Writes the FullscreenEnabled event as an element-less structure and reads it back into a fresh
 * instance. Encoding opens and closes the structure without writing anything inside. Decoding
 * reads until the structure ends and throws UnknownFieldException if the input names any element,
 * since the descriptor lists none.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled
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
object FullscreenEnabledSerializer : KSerializer<FullscreenEnabled> {
    /**
     * The descriptor declares zero elements under the event's fully qualified class name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled") {
    }

    override fun serialize(encoder: Encoder, value: FullscreenEnabled) {
        encoder.encodeStructure(descriptor) {
        }
    }

    override fun deserialize(decoder: Decoder): FullscreenEnabled =
        decoder.decodeStructure(descriptor) {
            // With sequential decoding there is nothing to read, so the loop runs only when the
            // format reports element indices.
            if (!decodeSequentially()) {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Nothing from the input feeds the result; each call constructs a new event.
            FullscreenEnabled()
        }
}
