/*
 * Converts LowLatencyConfig to and from a structure of a target latency and two synchronization
 * configs. The serializer for those configs is looked up in the format's serializers module rather
 * than fixed here. A bitmask records which elements were read, and unread ones take hard-coded
 * defaults: 5.0 for the latency, and configs with playback rates 1.2f and 0.95f. serialize omits
 * values equal to those defaults unless the format asks for defaults.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

object LowLatencyConfigSerializer : KSerializer<LowLatencyConfig> {

    override fun deserialize(decoder: Decoder): LowLatencyConfig {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var targetLatency = 0.0
        var catchupConfig: LowLatencySynchronizationConfig? = null
        var fallbackConfig: LowLatencySynchronizationConfig? = null
        // Bit n is set once the element at index n has been read
        var decodedElements = 0
        // Sequential mode reads all three elements in descriptor order and marks them all with
        // 0x7.
        if (compositeDecoder.decodeSequentially()) {
            targetLatency = compositeDecoder.decodeDoubleElement(descriptor, 0)
            // With no fallback, ContextualSerializer looks up LowLatencySynchronizationConfig in
            // the decoder's serializers module, so decoding either nested config fails unless that
            // module registers a contextual serializer for it.
            catchupConfig = compositeDecoder.decodeSerializableElement(
                descriptor,
                1,
                ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                null,
            )
            fallbackConfig = compositeDecoder.decodeSerializableElement(
                descriptor,
                2,
                ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                null,
            )
            decodedElements = 0x7
        } else {
            while (true) {
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        targetLatency = compositeDecoder.decodeDoubleElement(descriptor, 0)
                        decodedElements = decodedElements or 0x1
                    }
                    1 -> {
                        catchupConfig = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                            catchupConfig,
                        )
                        decodedElements = decodedElements or 0x2
                    }
                    2 -> {
                        fallbackConfig = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            2,
                            ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                            fallbackConfig,
                        )
                        decodedElements = decodedElements or 0x4
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Elements that were not read take their default values
        return LowLatencyConfig(
            if ((decodedElements and 0x1) == 0) 5.0 else targetLatency,
            if ((decodedElements and 0x2) == 0) {
                // Example: input with only targetLatency 3.0 gives mask 0x1, so the result is 3.0
                // with a new catch-up config at rate 1.2f and a new fallback config at rate 0.95f.
                // The other fields of these configs come from the LowLatencySynchronizationConfig
                // constructor.
                LowLatencySynchronizationConfig(playbackRate = 1.2f)
            } else {
                // The non-null assertion holds because bit 0x2 is set only right after a
                // non-nullable serializer has assigned catchupConfig.
                catchupConfig!!
            },
            if ((decodedElements and 0x4) == 0) {
                LowLatencySynchronizationConfig(playbackRate = 0.95f)
            } else {
                fallbackConfig!!
            },
        )
    }

    override fun serialize(encoder: Encoder, value: LowLatencyConfig) {
        encoder.apply {
            encodeStructure(descriptor) {
                if (shouldEncodeElementDefault(descriptor, 0) || value.targetLatency != 5.0) {
                    encodeDoubleElement(
                        descriptor = descriptor,
                        index = 0,
                        value = value.targetLatency,
                    )
                }

                // This default check relies on LowLatencySynchronizationConfig equality. A newly
                // built config equals an existing one only if that class compares by value; if it
                // does not, this element is always written.
                if (shouldEncodeElementDefault(descriptor, 1) ||
                    value.catchupConfig != LowLatencySynchronizationConfig(playbackRate = 1.2f)
                ) {
                    encodeSerializableElement(
                        descriptor,
                        1,
                        ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                        value.catchupConfig,
                    )
                }

                if (shouldEncodeElementDefault(descriptor, 2) ||
                    value.fallbackConfig != LowLatencySynchronizationConfig(playbackRate = 0.95f)
                ) {
                    encodeSerializableElement(
                        descriptor,
                        2,
                        ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                        value.fallbackConfig,
                    )
                }
            }
        }
    }

    /**
     * Both nested elements use the contextual serializer's descriptor, which keeps the schema
     * aligned with the serializer used in both methods; indices 0 to 2 follow this order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.live.LowLatencyConfig",
    ) {
        element<Double>(
            elementName = "targetLatency",
            isOptional = true,
        )
        element(
            elementName = "catchupConfig",
            descriptor = ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()).descriptor,
            isOptional = true,
        )
        element(
            elementName = "fallbackConfig",
            descriptor = ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()).descriptor,
            isOptional = true,
        )
    }
}
