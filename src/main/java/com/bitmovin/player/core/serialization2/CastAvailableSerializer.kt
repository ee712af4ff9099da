/*
 * Serializes the CastAvailable event as an empty structure: encoding only opens and closes it.
 * Decoding reads until the end of the structure and returns a new instance. The descriptor
 * declares no elements, so any element index the decoder reports is rejected.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent.CastAvailable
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
object CastAvailableSerializer : KSerializer<CastAvailable> {
    /**
     * The descriptor has zero elements; its serial name is the event's fully qualified class name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastAvailable") {
    }

    override fun serialize(encoder: Encoder, value: CastAvailable) {
        encoder.encodeStructure(descriptor) {
        }
    }

    override fun deserialize(decoder: Decoder): CastAvailable =
        decoder.decodeStructure(descriptor) {
            // Sequential mode has no elements to read, so the index loop runs only for formats
            // that report keys.
            if (!decodeSequentially()) {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Every decode returns a fresh event, since the input carries no data to copy into it.
            CastAvailable()
        }
}
