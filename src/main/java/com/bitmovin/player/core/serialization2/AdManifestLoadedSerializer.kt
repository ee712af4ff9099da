/*
 * Reads and writes PlayerEvent.AdManifestLoaded by hand as three elements: a required adConfig, an
 * optional and nullable adBreak, and a required Long downloadTime. adConfig and adBreak are
 * resolved through ContextualSerializer, falling back to polymorphic serialization when the
 * serializers module has no contextual entry. deserialize collects values either in one sequential
 * pass or in an index-driven loop, marking each index in a bit mask. It then requires bits 1 and 4
 * before it builds the event. serializeValue writes the elements in index order and may omit a
 * null adBreak.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdManifestLoadedSerializer : KSerializer<PlayerEvent.AdManifestLoaded> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded",
        null,
        3,
    ).apply {
        addElement("adConfig", false)
        addElement("adBreak", true)
        // Required, so unlike adBreak its absence fails decoding.
        addElement("downloadTime", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoaded {
        val composite = decoder.beginStructure(descriptor)
        var adConfig: AdConfig? = null
        var adBreak: AdBreak? = null
        // Zero is only a placeholder; the required-bit check keeps it from reaching the event when
        // downloadTime is absent.
        var downloadTime: Long = 0
        // Bits: 1 for adConfig, 2 for adBreak, 4 for downloadTime.
        var seen = 0

        // Sequential mode guarantees every element arrives in order, so all three are read
        // directly.
        if (composite.decodeSequentially()) {
            adConfig = composite.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()),
                null,
            )
            // Nullable serializer cast to a non-null type to match ContextualSerializer; nulls
            // still pass through.
            adBreak = composite.decodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(
                    AdBreak::class,
                    PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                    emptyArray(),
                ),
                null,
            )
            downloadTime = composite.decodeLongElement(descriptor, 2)
            // All three bits are set (1 or 2 or 4 = 7), because every element was read.
            seen = 7
        } else {
            // Keeps asking for the next index until the decoder reports DECODE_DONE; an index
            // outside 0..2 throws UnknownFieldException.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The previously decoded adConfig is handed back as the previous value if
                        // index 0 repeats.
                        adConfig = composite.decodeSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()),
                            adConfig,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        adBreak = composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(
                                AdBreak::class,
                                PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                                emptyArray(),
                            ),
                            adBreak,
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        // Read as a primitive Long, with no contextual lookup.
                        downloadTime = composite.decodeLongElement(descriptor, index)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closing happens before the required-field check, so the whole structure is consumed
        // first.
        composite.endStructure(descriptor)
        // Mask 5 covers adConfig and downloadTime. For example, input with adConfig and adBreak
        // only gives seen = 3, and 3 and 5 = 1, which is not 5, so decoding throws for
        // downloadTime.
        if ((seen and 5) != 5) {
            throwMissingFieldException(seen, 5, descriptor)
        }

        // The !! holds because bit 1 was verified; adBreak stays null when it was absent.
        return PlayerEvent.AdManifestLoaded(
            adConfig = adConfig!!,
            adBreak = adBreak,
            downloadTime = downloadTime,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoaded) {
        serializeValue(encoder, value)
    }

    fun serializeValue(encoder: Encoder, value: PlayerEvent.AdManifestLoaded) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()),
            value.adConfig,
        )
        // Omits a null adBreak unless the format asks for defaults to be encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.adBreak != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(
                    AdBreak::class,
                    PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                    emptyArray(),
                ),
                value.adBreak,
            )
        }
        // downloadTime is always written, matching its required status on decode.
        composite.encodeLongElement(descriptor, 2, value.downloadTime)
        composite.endStructure(descriptor)
    }
}
