/*
 * Converts PlayerEvent.AdFinished to and from a one-element structure whose only field, "ad", is
 * optional. Both directions get the Ad serializer from adSerializer(), which builds a new
 * contextual serializer on every call. A missing "ad" decodes as a null ad. When writing, a null
 * ad is left out unless the format asks for default values.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent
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
internal object AdFinishedSerializer : KSerializer<PlayerEvent.AdFinished> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdFinished") {
            // Because the element is optional, decoders accept input without "ad", and deserialize
            // then leaves ad as null.
            element("ad", adSerializer().descriptor, isOptional = true)
        }

    // Contextual lookup for Ad, falling back to a nullable polymorphic serializer
    @Suppress("UNCHECKED_CAST")
    private fun adSerializer(): ContextualSerializer<Ad> =
        ContextualSerializer(
            Ad::class,
            PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
            emptyArray()
        )

    override fun deserialize(decoder: Decoder): PlayerEvent.AdFinished {
        var ad: Ad? = null
        decoder.decodeStructure(descriptor) {
            // In sequential mode the format gives elements in descriptor order, so the single
            // element is read directly without asking for indices.
            decodeSequentially().let { sequential ->
                if (sequential) {
                    ad = decodeNullableSerializableElement(descriptor, 0, adSerializer())
                } else {
                    while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break
                            // Passing the current ad as the old value lets a repeated "ad" key be
                            // merged or overwritten as the decoder decides; any index other than 0
                            // is rejected.
                            0 -> ad = decodeNullableSerializableElement(descriptor, 0, adSerializer(), ad)
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
            }
        }
        return PlayerEvent.AdFinished(
            ad = ad
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdFinished) {
        encoder.encodeStructure(descriptor) {
            // When ad is null and the format does not ask for defaults, the element is skipped, so
            // the output has no "ad" key at all.
            if (shouldEncodeElementDefault(descriptor, 0) || value.ad != null) encodeNullableSerializableElement(descriptor, 0, adSerializer(), value.ad)
        }
    }
}
