package com.bitmovin.player.core.serialization2

import com.bitmovin.player.core.advertising.DefaultOverlayAd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a DefaultOverlayAd by copying its size, linear flag, id, URLs and ad data into a
 * DefaultOverlayAdSurrogate and encoding that with the surrogate's generated serializer. The
 * descriptor is taken from the same serializer, so the declared schema matches what is written.
 * Decoding is not supported: deserialize throws NotImplementedError on every call.
 */
object DefaultOverlayAdSerializer : KSerializer<DefaultOverlayAd> {
    override val descriptor: SerialDescriptor = DefaultOverlayAdSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: DefaultOverlayAd) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: DefaultOverlayAd) {
        val surrogate = DefaultOverlayAdSurrogate(
            width = value.width,
            height = value.height,
            isLinear = value.isLinear,
            id = value.id,
            mediaFileUrl = value.mediaFileUrl,
            clickThroughUrl = value.clickThroughUrl,
            data = value.data,
        )

        // Encodes the surrogate in place of the overlay ad, so its fields appear inline under the
        // surrogate's descriptor.
        encoder.encodeSerializableValue(DefaultOverlayAdSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing = throw NotImplementedError("Deserializing DefaultOverlayAd not implemented")
}
