/*
 * Converts an AdSkipped event to and from a structure with one optional "ad" element, written by
 * hand against the kotlinx.serialization encoder and decoder APIs. Encoding writes the ad only
 * when it is non-null or the format asks for defaults. Decoding accepts either sequential input or
 * keyed input in any order, so an absent "ad" and an explicit null both give an event with a null
 * ad.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent.AdSkipped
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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdSkippedSerializer : KSerializer<AdSkipped> {
    /**
     * Index 0 is the only element, and every encode and decode call below refers to it by that
     * index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdSkipped", null, 1).apply {
        addElement("ad", isOptional = true)
    }

    // The contextual serializer falls back to a nullable polymorphic serializer for Ad
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AdSkipped) = encoder.encodeStructure(descriptor) {
        // A null ad is left out unless the format is set to encode defaults, since decoding an
        // absent key gives null anyway.
        if (shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
            encodeSerializableElement(descriptor, 0, ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()) as KSerializer<Ad?>, value.ad)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AdSkipped {
        var ad: Ad? = null
        var adSet = false

        val compositeInput = decoder.beginStructure(descriptor)
        // Sequential formats deliver elements in descriptor order, so the single element is read
        // directly without asking for its index.
        if (compositeInput.decodeSequentially()) {
            ad = compositeInput.decodeSerializableElement(descriptor, 0, ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()))
            adSet = true
        } else {
            loop@ while (true) {
                when (val i = compositeInput.decodeElementIndex(descriptor)) {
                    0 -> {
                        // Passing the earlier value lets the decoder merge or replace it if the
                        // key occurs twice.
                        ad = compositeInput.decodeSerializableElement(descriptor, 0, ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()), ad)
                        adSet = true
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        compositeInput.endStructure(descriptor)
        return AdSkipped(ad = if (adSet) ad else null)
    }
}
