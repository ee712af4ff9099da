/*
 * Serializer for the Impression player event, which wraps a single required data element. The
 * ImpressionData part is not described here: both directions hand it to a contextual serializer,
 * so the SerializersModule in use must register one for ImpressionData. Decoding handles
 * sequential and index-driven decoders and rejects input where data is absent.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object ImpressionSerializer : KSerializer<PlayerEvent.Impression> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Impression") {
            // A contextual descriptor, so the actual layout of data comes from the module at run
            // time.
            element("data", ContextualSerializer(ImpressionData::class).descriptor)
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Impression) =
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ContextualSerializer(ImpressionData::class), value.data)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.Impression =
        decoder.decodeStructure(descriptor) {
            val className = descriptor.serialName

            var data: ImpressionData? = null
            // Presence flag checked after decoding; a missing key throws MissingFieldException
            // naming data and this serial name.
            var dataSeen = false

            if (decodeSequentially()) {
                data = decodeSerializableElement(descriptor, 0, ContextualSerializer(ImpressionData::class), null)
                dataSeen = true
            } else {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // If data appears twice, the earlier value is passed in as the old
                            // value and the later read replaces it.
                            data = decodeSerializableElement(descriptor, 0, ContextualSerializer(ImpressionData::class), data)
                            dataSeen = true
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }

            if (!dataSeen) throw MissingFieldException("data", className)

            // The non-null assertion holds because the seen check above has passed and the element
            // serializer yields a non-null ImpressionData.
            PlayerEvent.Impression(
                data!!,
            )
        }
}
