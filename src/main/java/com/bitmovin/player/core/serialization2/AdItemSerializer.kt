/*
 * Encodes an AdItem into one of two surrogate shapes picked by its source count: exactly one
 * source gives a flat object with a single tag string, and any other count gives an object with a
 * list of URL wrappers. Decoding is not supported.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AdItemSerializer : KSerializer<AdItem> {
    /**
     * The descriptor comes from the single-source surrogate, whichever shape serialize writes.
     */
    override val descriptor: SerialDescriptor = SingleSourceAdItemSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of AdItem not implemented")
    }

    override fun serialize(encoder: Encoder, value: AdItem) {
        if (value.sources.size == 1) {
            val surrogate = SingleSourceAdItemSurrogate(
                type = AdSourceType.Ima,
                position = value.position,
                va = value.sources.first().tag,
            )
            encoder.encodeSerializableValue(SingleSourceAdItemSurrogate.serializer(), surrogate)
        } else {
            // Both zero and several sources land here; with zero sources the list is written
            // empty.
            val surrogate = MultiSourceAdItemSurrogate(
                type = AdSourceType.Ima,
                position = value.position,
                vas = value.sources.map { AdItemPropertyUrl(it.tag) },
            )
            encoder.encodeSerializableValue(MultiSourceAdItemSurrogate.serializer(), surrogate)
        }
    }
}
