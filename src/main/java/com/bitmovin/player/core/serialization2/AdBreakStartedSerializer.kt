/*
 * Encodes the AdBreakStarted event as a structure with one optional element, the ad break, and
 * rebuilds it on decode. The ad break goes through a contextual serializer: the format's
 * serializers module supplies one for AdBreak if it has it, otherwise nullable polymorphic
 * serialization is used. serialize writes element 0 only when it is needed. deserialize accepts
 * both sequential and indexed decoding and yields a null ad break when the element is missing.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object AdBreakStartedSerializer : KSerializer<AdBreakStarted> {
    // Contextual serializer that falls back to polymorphic serialization of the ad break
    @Suppress("UNCHECKED_CAST")
    private val adBreakSerializer: KSerializer<AdBreak>
        get() = ContextualSerializer(
            AdBreak::class,
            PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
            emptyArray()
        )

    /**
     * The element is optional, so input without "adBreak" decodes without a missing-field error.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted") {
        element("adBreak", adBreakSerializer.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AdBreakStarted) {
        encoder.encodeStructure(descriptor) {
            // A null ad break is skipped unless the format asks for defaults; for example, Json
            // with encodeDefaults = true writes "adBreak": null.
            if (shouldEncodeElementDefault(descriptor, 0) ||
                value.adBreak != null
            ) {
                encodeNullableSerializableElement(descriptor, 0, adBreakSerializer, value.adBreak)
            }
        }
    }

    override fun deserialize(decoder: Decoder): AdBreakStarted =
        decoder.decodeStructure(descriptor) {
            var local0: AdBreak? = null
            var seen0 = 0
            if (decodeSequentially()) {
                // In sequential mode the decoder gives every element in order, so bit 0 is set
                // directly without reading an index.
                local0 = decodeNullableSerializableElement(descriptor, 0, adBreakSerializer, null)
                seen0 = 0x00000001
            } else {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The previous value is passed as the old value, and a repeated key
                            // overwrites the earlier one.
                            local0 = decodeNullableSerializableElement(descriptor, 0, adBreakSerializer, local0)
                            seen0 = seen0 or 0x00000001
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // If bit 0 is still clear, the element never appeared and the ad break defaults to
            // null.
            AdBreakStarted(
                adBreak = if (seen0 and 0x00000001 == 0) null else local0,
            )
        }
}
