/*
 * Converts LoadErrorFallbackConfig.HttpStatusCode to and from a structure with one required
 * element, statusCodes, a list of Ints at index 0 handled by ListSerializer. Decoding fails if the
 * list element is absent, and encoding always writes it.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.LoadErrorFallbackConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object HttpStatusCodeSerializer : KSerializer<LoadErrorFallbackConfig.HttpStatusCode> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.LoadErrorFallbackConfig.HttpStatusCode") {
        element<List<Int>>("statusCodes")
    }

    override fun deserialize(decoder: Decoder) = with(decoder.beginStructure(descriptor)) {
        var statusCodes: List<Int>? = null
        // With only one element, seenElements is either 0 or 1, so it is assigned directly instead
        // of being combined with or.
        var seenElements = 0

        if (decodeSequentially()) {
            statusCodes = decodeSerializableElement(descriptor, 0, ListSerializer(Int.serializer()), null)
            seenElements = 1
        } else {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The current list is passed as the previous value, and whatever the
                        // decoder returns replaces it.
                        statusCodes = decodeSerializableElement(descriptor, index, ListSerializer(Int.serializer()), statusCodes)
                        seenElements = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        endStructure(descriptor)

        // "statusCodes" is required
        if (seenElements != 1) {
            // Example: an empty structure leaves seenElements at 0, which is not 1, so statusCodes
            // is reported missing. An empty list counts as present and passes.
            throwMissingFieldException(seenElements, 1, descriptor)
        }

        // statusCodes is non-null here because the element's serializer is not nullable and the
        // check above ensured the element was read.
        LoadErrorFallbackConfig.HttpStatusCode(statusCodes!!)
    }

    override fun serialize(encoder: Encoder, value: LoadErrorFallbackConfig.HttpStatusCode) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, ListSerializer(Int.serializer()), value.statusCodes)
    }
}
