/*
 * Converts AdaptationConfig to and from a kotlinx.serialization structure of five optional
 * elements, addressed by their positions 0 to 4 in the descriptor. Decoding reads all elements in
 * order when the format decodes sequentially. Otherwise it takes whichever elements arrive, in any
 * order, and records the indices it has seen in a bitmask; any element not seen gets a default.
 * Encoding skips an element that equals that same default, unless the format asks for defaults.
 * The skip rules in serialize and the fallbacks in deserialize must therefore stay in step, or a
 * round trip changes values.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.media.AdaptationConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

object AdaptationConfigSerializer : KSerializer<AdaptationConfig> {

    override fun deserialize(decoder: Decoder): AdaptationConfig {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // These starting values only hold places: a variable reaches the result only when its bit
        // is set, so none of these values leaks out.
        var initialBandwidthEstimateOverride: Long? = null
        var maxSelectableVideoBitrate = 0
        var allowRebuffering = false
        var preload = false
        var qualityStabilityBalance = 0.0f
        // Bit n is set once the element at index n has been read
        var decodedElements = 0
        // Sequential mode is taken only when the format guarantees every element in descriptor
        // order, so all five are read directly and the mask becomes 0x1F (all five bits).
        if (compositeDecoder.decodeSequentially()) {
            initialBandwidthEstimateOverride = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                serializer<Long>(),
                null,
            )
            maxSelectableVideoBitrate = compositeDecoder.decodeIntElement(descriptor, 1)
            allowRebuffering = compositeDecoder.decodeBooleanElement(descriptor, 2)
            preload = compositeDecoder.decodeBooleanElement(descriptor, 3)
            qualityStabilityBalance = compositeDecoder.decodeFloatElement(descriptor, 4)
            decodedElements = 0x1F
        } else {
            while (true) {
                // decodeElementIndex gives the next element's descriptor position, or DECODE_DONE
                // at the end of the structure; any other index ends decoding with
                // UnknownFieldException.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The value read so far is passed as the previous value; for a plain Long
                        // a repeated key is simply decoded again, so the later value wins.
                        initialBandwidthEstimateOverride = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            serializer<Long>(),
                            initialBandwidthEstimateOverride,
                        )
                        decodedElements = decodedElements or 0x1
                    }
                    1 -> {
                        maxSelectableVideoBitrate = compositeDecoder.decodeIntElement(descriptor, 1)
                        decodedElements = decodedElements or 0x2
                    }
                    2 -> {
                        allowRebuffering = compositeDecoder.decodeBooleanElement(descriptor, 2)
                        decodedElements = decodedElements or 0x4
                    }
                    3 -> {
                        preload = compositeDecoder.decodeBooleanElement(descriptor, 3)
                        decodedElements = decodedElements or 0x8
                    }
                    4 -> {
                        qualityStabilityBalance = compositeDecoder.decodeFloatElement(descriptor, 4)
                        decodedElements = decodedElements or 0x10
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // endStructure has to follow the last element read so the format can finish the structure
        // before the object is built.
        compositeDecoder.endStructure(descriptor)
        // Elements that were not read take their default values
        return AdaptationConfig(
            if ((decodedElements and 0x1) == 0) null else initialBandwidthEstimateOverride,
            if ((decodedElements and 0x2) == 0) {
                // Example: input holding only preload=true leaves the mask at 0x8, so the result
                // is null, this constant, true, true and 0.5f.
                AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE
            } else {
                maxSelectableVideoBitrate
            },
            if ((decodedElements and 0x4) == 0) true else allowRebuffering,
            if ((decodedElements and 0x8) == 0) AdaptationConfig.DEFAULT_PRELOAD else preload,
            if ((decodedElements and 0x10) == 0) 0.5f else qualityStabilityBalance,
        )
    }

    /**
     * Each element is guarded by the default that deserialize substitutes, so an omitted field
     * decodes back to the same value; shouldEncodeElementDefault lets the format force it out
     * anyway. A config holding only defaults encodes as an empty structure.
     */
    override fun serialize(encoder: Encoder, value: AdaptationConfig) {
        encoder.apply {
            encodeStructure(descriptor) {
                if (shouldEncodeElementDefault(descriptor, 0) || value.initialBandwidthEstimateOverride != null) {
                    encodeNullableSerializableElement<Long>(
                        descriptor = descriptor,
                        index = 0,
                        serializer = serializer(),
                        value = value.initialBandwidthEstimateOverride,
                    )
                }

                if (shouldEncodeElementDefault(descriptor, 1) ||
                    value.maxSelectableVideoBitrate != AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE
                ) {
                    encodeIntElement(
                        descriptor = descriptor,
                        index = 1,
                        value = value.maxSelectableVideoBitrate,
                    )
                }

                // Decoding treats a missing allowRebuffering as true, so only false has to be
                // written; the element name differs from the property isRebufferingAllowed.
                if (shouldEncodeElementDefault(descriptor, 2) || !value.isRebufferingAllowed) {
                    encodeBooleanElement(
                        descriptor = descriptor,
                        index = 2,
                        value = value.isRebufferingAllowed,
                    )
                }

                if (shouldEncodeElementDefault(descriptor, 3) || value.preload != AdaptationConfig.DEFAULT_PRELOAD) {
                    encodeBooleanElement(
                        descriptor = descriptor,
                        index = 3,
                        value = value.preload,
                    )
                }

                // The 0.5f check is exact float equality, so any value that differs even slightly
                // is written.
                if (shouldEncodeElementDefault(descriptor, 4) || value.qualityStabilityBalance != 0.5f) {
                    encodeFloatElement(
                        descriptor = descriptor,
                        index = 4,
                        value = value.qualityStabilityBalance,
                    )
                }
            }
        }
    }

    /**
     * The order of these entries defines indices 0 to 4, which both methods use as literals;
     * reordering them without changing those literals would swap fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.media.AdaptationConfig",
    ) {
        element<Long?>(
            elementName = "initialBandwidthEstimateOverride",
            isOptional = true,
        )
        element<Int>(
            elementName = "maxSelectableVideoBitrate",
            isOptional = true,
        )
        element<Boolean>(
            elementName = "allowRebuffering",
            isOptional = true,
        )
        element<Boolean>(
            elementName = "preload",
            isOptional = true,
        )
        element<Float>(
            elementName = "qualityStabilityBalance",
            isOptional = true,
        )
    }
}
