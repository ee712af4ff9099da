/*
 * Maps cast payloads to a two-element structure and back: a double currentTime at index 0 and a
 * nullable deviceName at index 1. Encoding writes both elements in index order. Decoding takes
 * either the sequential path or keys in any order, and records each element it reads as a bit in
 * seenFields. Both elements are required, so a payload missing either key fails after decoding
 * instead of falling back to the local initial values.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.data.CastPayload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CastPayloadSerializer : KSerializer<CastPayload> {
    /**
     * The element order here fixes indexes 0 and 1, which encodeValue and deserialize both use;
     * reordering one without the others swaps the fields.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.data.CastPayload") {
            element<Double>("currentTime")
            element<String?>("deviceName")
        }

    override fun serialize(encoder: Encoder, value: CastPayload) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: CastPayload) {
        encoder.encodeStructure(descriptor) {
            this.encodeDoubleElement(descriptor, 0, value.currentTime)
            this.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.deviceName)
        }
    }

    override fun deserialize(decoder: Decoder): CastPayload {
        // These initial values are only placeholders: the mask check below rejects any result in
        // which one of them was not replaced by decoded input.
        var currentTime = 0.0
        var deviceName: String? = null
        // Bit mask of the elements that were read
        var seenFields = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                currentTime = decodeDoubleElement(descriptor, 0)
                deviceName = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                // 3 sets both bits, 1 for currentTime and 2 for deviceName, because sequential
                // mode reads every element.
                seenFields = 3
            } else {
                @Suppress("LoopWithTooManyJumpStatements") // Contained to this method...
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            currentTime = decodeDoubleElement(descriptor, 0)
                            seenFields = seenFields or 1
                        }
                        1 -> {
                            deviceName = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                deviceName,
                            )
                            seenFields = seenFields or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Example: input with only currentTime gives mask 1, and 1 and 3 is 1, not 3. The missing
        // deviceName is therefore reported, even though null would be a valid value for it.
        if (seenFields and 3 != 3) {
            throwMissingFieldException(seenFields, 3, descriptor)
        }

        return CastPayload(
            currentTime = currentTime,
            deviceName = deviceName,
        )
    }
}
