/*
 * Converts Advertiser to and from a two-element structure of name and id, both marked required in
 * the descriptor. Decoding records the indices it has read in a bitmask and rejects input that
 * lacks either element. Encoding always writes both, passing null through as a nullable element.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.vast.Advertiser
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

object AdvertiserSerializer : KSerializer<Advertiser> {

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Advertiser {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var name: String? = null
        var id: String? = null
        // Bit n is set once the element at index n has been read
        var decodedElements = 0
        // In sequential mode both elements are read in order, and the mask is set straight to 0x3
        // (bits 0 and 1).
        if (compositeDecoder.decodeSequentially()) {
            name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, serializer<String>(), null)
            id = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, serializer<String>(), null)
            decodedElements = 0x3
        } else {
            while (true) {
                // In unordered mode the elements may arrive in any order, and an index outside 0
                // and 1 ends decoding with UnknownFieldException.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        name = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            serializer<String>(),
                            name,
                        )
                        decodedElements = decodedElements or 0x1
                    }
                    1 -> {
                        id = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            serializer<String>(),
                            id,
                        )
                        decodedElements = decodedElements or 0x2
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both elements are required
        if ((decodedElements and 0x3) != 0x3) {
            // throwMissingFieldException compares the seen mask with the required mask 0x3 and
            // reports the names of the missing elements. For example, input with only name gives
            // mask 0x1 and reports id. An element that is present but null still sets its bit, so
            // it passes this check.
            throwMissingFieldException(decodedElements, 0x3, descriptor)
        }
        return Advertiser(name, id)
    }

    /**
     * Both elements are written every time, matching their required status in the descriptor, so a
     * null name or id appears as an explicit null.
     */
    override fun serialize(encoder: Encoder, value: Advertiser) {
        encoder.apply {
            encodeStructure(descriptor) {
                encodeNullableSerializableElement<String>(
                    descriptor = descriptor,
                    index = 0,
                    serializer = serializer(),
                    value = value.name,
                )
                encodeNullableSerializableElement<String>(
                    descriptor = descriptor,
                    index = 1,
                    serializer = serializer(),
                    value = value.id,
                )
            }
        }
    }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.advertising.vast.Advertiser") {
            element<String>(
                elementName = "name",
                isOptional = false,
            )
            element<String>(
                elementName = "id",
                isOptional = false,
            )
        }
}
