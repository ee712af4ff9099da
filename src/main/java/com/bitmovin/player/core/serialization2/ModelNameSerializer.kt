/*
 * Hand-written kotlinx serializer that encodes a DeviceDescription.ModelName as a structure with
 * one required string element, name, and decodes it back. The descriptor fixes that element at
 * index 0 for both directions. Decoding records whether the element was seen and reports it as
 * missing before building the object.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.DeviceDescription
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object ModelNameSerializer : KSerializer<DeviceDescription.ModelName> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.DeviceDescription.ModelName",
        null,
        1
    ).apply {
        addElement("name", false)
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): DeviceDescription.ModelName {
        val composite = decoder.beginStructure(descriptor)
        var value: String? = null
        // Bit mask of the elements that were read
        var seen = 0

        // Sequential formats deliver the single element in order, so it is read at once and marked
        // as seen.
        if (composite.decodeSequentially()) {
            value = composite.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            while (true) {
                // Otherwise indices are read until DECODE_DONE; any index other than 0 throws
                // UnknownFieldException, and a repeated name keeps the last value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        value = composite.decodeStringElement(descriptor, index)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // An empty structure leaves seen at 0, so throwMissingFieldException reports name as
        // missing instead of reaching the non-null assertion.
        if (1 != seen) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return DeviceDescription.ModelName(value!!)
    }

    override fun serialize(encoder: Encoder, value: DeviceDescription.ModelName) {
        encoder.encodeStructure(descriptor) {
            // Writes the wrapped name at index 0, the only element the descriptor declares.
            encodeStringElement(descriptor, 0, value.name)
        }
    }
}
