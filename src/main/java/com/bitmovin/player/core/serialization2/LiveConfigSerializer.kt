/*
 * Converts LiveConfig to and from a four-element structure: lowLatencyConfig, synchronization,
 * liveEdgeOffset and minTimeShiftBufferDepth at indices 0 to 3. Decoding loops over the element
 * indices, keeps a default for each element that is absent, and then builds the LiveConfig.
 * Encoding writes an element only when it differs from that same default or when the format asks
 * for defaults. The defaults in the two directions must stay equal, so that a skipped element
 * decodes back to the value that was encoded.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializer(forClass = LiveConfig::class)
internal object LiveConfigSerializer : KSerializer<LiveConfig> {
    override fun deserialize(decoder: Decoder): LiveConfig = decoder.decodeStructure(descriptor) {
        var lowLatencyConfig: LowLatencyConfig? = null
        var synchronization: List<SynchronizationConfigEntry>? = null
        // liveEdgeOffset is assumed to be -1.0 when the input omits it, and serialize skips
        // exactly this value.
        var liveEdgeOffset: Double = -1.0
        // The default of -40.0 must match the check in serialize.
        var minTimeShiftBufferDepth: Double = -40.0
        // Elements may arrive in any order, and the loop ends only at DECODE_DONE.
        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // A ContextualSerializer with no fallback needs a LowLatencyConfig serializer
                // registered in the format's module, or decoding fails.
                0 -> lowLatencyConfig = decodeNullableSerializableElement(
                    descriptor,
                    index,
                    ContextualSerializer(LowLatencyConfig::class, null, emptyArray()),
                    lowLatencyConfig
                )
                // A missing synchronization stays null here and becomes an empty list when the
                // config is built.
                1 -> synchronization = decodeSerializableElement(
                    descriptor,
                    index,
                    ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                    synchronization
                )
                // The doubles are taken as read, with no range check.
                2 -> liveEdgeOffset = decodeDoubleElement(descriptor, index)
                3 -> minTimeShiftBufferDepth = decodeDoubleElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        LiveConfig(
            lowLatencyConfig = lowLatencyConfig,
            synchronization = synchronization.orEmpty(),
            liveEdgeOffset = liveEdgeOffset,
            minTimeShiftBufferDepth = minTimeShiftBufferDepth
        )
    }
    override fun serialize(encoder: Encoder, value: LiveConfig) = encoder.encodeStructure(descriptor) {
        // Null is the default, so a null lowLatencyConfig is written only when the format encodes
        // defaults.
        if (shouldEncodeElementDefault(descriptor, 0) || value.lowLatencyConfig != null)
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(LowLatencyConfig::class, null, emptyArray()),
                value.lowLatencyConfig
            )
        // The list is compared by content, so a list with one entry differs from the empty default
        // and is encoded.
        if (shouldEncodeElementDefault(descriptor, 1) || value.synchronization != emptyList<SynchronizationConfigEntry>())
            encodeSerializableElement(
                descriptor,
                1,
                ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                value.synchronization
            )
        // For example, -1.0 with defaults off writes nothing and decodes back to -1.0, while 3.5
        // is written as element 2.
        if (shouldEncodeElementDefault(descriptor, 2) || value.liveEdgeOffset != -1.0)
            encodeDoubleElement(descriptor, 2, value.liveEdgeOffset)
        if (shouldEncodeElementDefault(descriptor, 3) || value.minTimeShiftBufferDepth != -40.0)
            encodeDoubleElement(descriptor, 3, value.minTimeShiftBufferDepth)
    }
}
