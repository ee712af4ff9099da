/*
 * Converts a ClearKeyConfigEntry to and from a structure with a required non-null string key at
 * index 0 and an optional nullable kid at index 1. Decoding reads the elements into locals, checks
 * only the key's bit and then builds the entry. Encoding leaves kid out when it is null, unless
 * the format asks for defaults.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.drm.ClearKeyConfigEntry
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
internal object ClearKeyConfigEntrySerializer : KSerializer<ClearKeyConfigEntry> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.drm.ClearKeyConfigEntry") {
        element<String>("key")
        element<String?>("kid", isOptional = true)
    }

    override fun deserialize(decoder: Decoder) = with(decoder.beginStructure(descriptor)) {
        // This is nullable only so it can start empty. Once bit 1 is set it is non-null, because
        // decodeStringElement returns a non-null String.
        var key: String? = null
        var kid: String? = null
        var seenElements = 0

        if (decodeSequentially()) {
            key = decodeStringElement(descriptor, 0)
            kid = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            // Both bits are set because the sequential path reads key and kid.
            seenElements = 3
        } else {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        key = decodeStringElement(descriptor, index)
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        kid = decodeNullableSerializableElement(descriptor, index, String.serializer(), kid)
                        seenElements = seenElements or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        endStructure(descriptor)

        // "key" is required
        if ((seenElements and 1) != 1) {
            // Example: input with only kid gives seenElements 2, and 2 and 1 is 0, so key is
            // reported missing. An absent kid is allowed and stays null.
            throwMissingFieldException(seenElements, 1, descriptor)
        }

        // The check above ensures key was assigned, so the non-null assertion holds.
        ClearKeyConfigEntry(key!!, kid)
    }

    override fun serialize(encoder: Encoder, value: ClearKeyConfigEntry) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.key)
        // kid is written when it is non-null, or when it is null and the encoder asks for
        // default-valued elements.
        if (shouldEncodeElementDefault(descriptor, 1) || value.kid != null) {
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.kid)
        }
    }
}
