/*
 * Converts AdSystem values to and from any kotlinx.serialization format as a two-element
 * structure, name then version. The descriptor fixes element indices 0 and 1, and both methods
 * address elements by those indices, so the declaration order must stay in step with them.
 * Decoding collects each element into a local and records its arrival in a bit mask. It builds the
 * AdSystem only after the mask shows that both elements were present.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.vast.AdSystem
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdSystemSerializer : KSerializer<AdSystem> {
    /**
     * Element 0 is a non-null string and element 1 a nullable string; the serial name is the API
     * class path.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.advertising.vast.AdSystem") {
        element<String>("name")
        element<String?>("version")
    }

    override fun deserialize(decoder: Decoder): AdSystem {
        var name: String? = null
        var version: String? = null
        // Bit 1 marks name and bit 2 marks version, so 3 means both were read.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Sequential formats deliver every element in declaration order
            if (decodeSequentially()) {
                name = decodeStringElement(descriptor, 0)
                version = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                // Both bits are set at once because a sequential format reads every element and
                // cannot skip one.
                seen = 3
            } else {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            name = decodeStringElement(descriptor, i)
                            seen = seen or 1
                        }
                        1 -> {
                            // A repeated version key overwrites the earlier value; an explicit
                            // null is accepted and still counts as present.
                            version = decodeNullableSerializableElement(descriptor, i, String.serializer(), version)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        // Both elements are required, even though the version may be null
        if (3 != (seen and 3)) {
            // Example: input with only a name gives seen 1; 1 and 3 is 1, not 3, so version is
            // reported missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return AdSystem(
            name ?: error("'name' must not be null"),
            version,
        )
    }

    override fun serialize(encoder: Encoder, value: AdSystem) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.version)
        }
    }
}
