/*
 * Encodes the RenderFirstFrame event as an empty structure and decodes it back into a new
 * instance. Only the structure's start and end are written. On decode, any reported element index
 * throws UnknownFieldException, because the descriptor declares no elements.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent.RenderFirstFrame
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
object RenderFirstFrameSerializer : KSerializer<RenderFirstFrame> {
    /**
     * There are no elements; the serial name is the event's fully qualified class name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.RenderFirstFrame") {
    }

    override fun serialize(encoder: Encoder, value: RenderFirstFrame) {
        encoder.encodeStructure(descriptor) {
        }
    }

    override fun deserialize(decoder: Decoder): RenderFirstFrame =
        decoder.decodeStructure(descriptor) {
            // Sequential decoding has no elements to read, so the loop runs only for indexed
            // decoding and stops at DECODE_DONE.
            if (!decodeSequentially()) {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // A fresh event is returned each time, since the input carries no fields to copy into
            // it.
            RenderFirstFrame()
        }
}
