/*
 * Converts an AdSurvey to and from a two-element structure, with uri at index 0 and type at index
 * 1, both nullable strings. Decoding records each element it reads as a bit and requires both
 * elements to be present, even when their value is null, before it builds the AdSurvey.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.vast.AdSurvey
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdSurveySerializer : KSerializer<AdSurvey> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.advertising.vast.AdSurvey") {
        element<String?>("uri")
        element<String?>("type")
    }

    /**
     * Element values are collected in locals, and the object is built only after endStructure and
     * the presence check.
     */
    override fun deserialize(decoder: Decoder): AdSurvey = with(decoder.beginStructure(descriptor)) {
        var uri: String? = null
        var type: String? = null
        var seenElements = 0

        if (decodeSequentially()) {
            uri = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            type = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            // 3 is both bits (1 for uri, 2 for type), because the sequential path reads each
            // element.
            seenElements = 3
        } else {
            // Keyed input may list the elements in either order. An index other than 0 or 1 raises
            // UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        uri = decodeNullableSerializableElement(descriptor, index, String.serializer(), uri)
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        type = decodeNullableSerializableElement(descriptor, index, String.serializer(), type)
                        seenElements = seenElements or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        endStructure(descriptor)

        // Both elements are required
        if ((seenElements and 3) != 3) {
            // Example: input with only uri gives seenElements 1, and 1 and 3 is 1, not 3, so type
            // is reported missing.
            throwMissingFieldException(seenElements, 3, descriptor)
        }

        AdSurvey(uri, type)
    }

    /**
     * Both elements are always written, nulls included, so the output satisfies deserialize's
     * check that both are present.
     */
    override fun serialize(encoder: Encoder, value: AdSurvey) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.uri)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.type)
    }
}
