/*
 * Reads and writes PlayerEvent.AdManifestLoad by hand as a two-element structure: a required
 * adConfig at index 0 and an optional, nullable adBreak at index 1. Both elements go through
 * ContextualSerializer, which uses a serializer registered for the class in the format's
 * serializers module and otherwise falls back to the polymorphic one. deserialize records the
 * indices it receives in a bit mask and rejects input that lacks adConfig. serialize delegates to
 * serializeValue, which leaves out a null adBreak unless the encoder asks for default values.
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
internal object AdManifestLoadSerializer : KSerializer<PlayerEvent.AdManifestLoad> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad",
        null,
        2,
    ).apply {
        addElement("adConfig", false)
        // Marked optional, so input without adBreak still decodes and the event gets a null
        // adBreak.
        addElement("adBreak", true)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoad {
        val composite = decoder.beginStructure(descriptor)
        var adConfig: AdConfig? = null
        var adBreak: AdBreak? = null
        // Bit mask of decoded elements: 1 means adConfig was read and 2 means adBreak was read.
        var seen = 0

        // A decoder in sequential mode delivers every element in index order, so no index loop is
        // needed.
        if (composite.decodeSequentially()) {
            adConfig = composite.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()),
                null,
            )
            // The nullable polymorphic serializer is cast to a non-null type only to fit the
            // ContextualSerializer signature; it still lets a null value through.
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
            // Both elements were read, so both bits are set (1 or 2 = 3).
            seen = 3
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The value read so far is passed as the previous value, for the case
                        // where the decoder reports the same index more than once.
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
                    // Any index other than 0, 1 or the end marker is unknown to this descriptor
                    // and fails decoding.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the check, so a missing field is reported only after the
        // whole object has been consumed.
        composite.endStructure(descriptor)
        // Only bit 1 is required. For example, input holding only adBreak gives seen = 2, and 2
        // and 1 = 0, so decoding throws a missing-field error for adConfig.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        // adConfig cannot be null here because the check above confirmed that element 0 was
        // decoded.
        return PlayerEvent.AdManifestLoad(
            adConfig = adConfig!!,
            adBreak = adBreak,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoad) {
        serializeValue(encoder, value)
    }

    fun serializeValue(encoder: Encoder, value: PlayerEvent.AdManifestLoad) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()),
            value.adConfig,
        )
        // A null adBreak is skipped unless the format wants default values written; a non-null
        // adBreak is always written.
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
        composite.endStructure(descriptor)
    }
}
