/*
 * Converts LowLatencySynchronizationConfig to and from a three-element structure in which
 * playbackRate is required and the two thresholds are optional. deserialize records the elements
 * it reads in a bitmask, rejects input without playbackRate and fills missing thresholds with 1.0
 * and 4.0. serialize writes a threshold only when it differs from those values or the format asks
 * for defaults, and always writes playbackRate.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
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

object LowLatencySynchronizationConfigSerializer : KSerializer<LowLatencySynchronizationConfig> {

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): LowLatencySynchronizationConfig {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // These are placeholders. An unread threshold is replaced by its default, and the
        // playbackRate placeholder never reaches the result, because a missing playbackRate throws
        // first.
        var playbackRateThreshold = 0.0
        var seekThreshold = 0.0
        var playbackRate = 0.0f
        // Bit n is set once the element at index n has been read
        var decodedElements = 0
        if (compositeDecoder.decodeSequentially()) {
            playbackRateThreshold = compositeDecoder.decodeDoubleElement(descriptor, 0)
            seekThreshold = compositeDecoder.decodeDoubleElement(descriptor, 1)
            playbackRate = compositeDecoder.decodeFloatElement(descriptor, 2)
            decodedElements = 0x7
        } else {
            while (true) {
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        playbackRateThreshold = compositeDecoder.decodeDoubleElement(descriptor, 0)
                        decodedElements = decodedElements or 0x1
                    }
                    1 -> {
                        seekThreshold = compositeDecoder.decodeDoubleElement(descriptor, 1)
                        decodedElements = decodedElements or 0x2
                    }
                    2 -> {
                        playbackRate = compositeDecoder.decodeFloatElement(descriptor, 2)
                        decodedElements = decodedElements or 0x4
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // playbackRate is required
        if ((decodedElements and 0x4) != 0x4) {
            // Only bit 0x4 is in the required mask, so a missing threshold never triggers this.
            // For example, input with only playbackRate 1.1 gives mask 0x4, passes, and yields
            // thresholds 1.0 and 4.0.
            throwMissingFieldException(decodedElements, 0x4, descriptor)
        }
        return LowLatencySynchronizationConfig(
            if ((decodedElements and 0x1) == 0) 1.0 else playbackRateThreshold,
            if ((decodedElements and 0x2) == 0) 4.0 else seekThreshold,
            playbackRate,
        )
    }

    override fun serialize(encoder: Encoder, value: LowLatencySynchronizationConfig) {
        encoder.apply {
            encodeStructure(descriptor) {
                // The comparisons use exact double equality against the same literals that
                // deserialize substitutes, so an omitted 1.0 or 4.0 comes back as the same number
                // after a round trip.
                if (shouldEncodeElementDefault(descriptor, 0) || value.playbackRateThreshold != 1.0) {
                    encodeDoubleElement(
                        descriptor = descriptor,
                        index = 0,
                        value = value.playbackRateThreshold,
                    )
                }

                if (shouldEncodeElementDefault(descriptor, 1) || value.seekThreshold != 4.0) {
                    encodeDoubleElement(
                        descriptor = descriptor,
                        index = 1,
                        value = value.seekThreshold,
                    )
                }

                // playbackRate has no default to fall back on, so it is always encoded; leaving it
                // out would make deserialize throw on this output.
                encodeFloatElement(
                    descriptor = descriptor,
                    index = 2,
                    value = value.playbackRate,
                )
            }
        }
    }

    /**
     * The isOptional flags here mirror the required mask in deserialize: indices 0 and 1 are
     * optional and index 2 is required.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.live.LowLatencySynchronizationConfig",
    ) {
        element<Double>(
            elementName = "playbackRateThreshold",
            isOptional = true,
        )
        element<Double>(
            elementName = "seekThreshold",
            isOptional = true,
        )
        element<Float>(
            elementName = "playbackRate",
            isOptional = false,
        )
    }
}
