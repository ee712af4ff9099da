/*
 * Encodes a DefaultLinearAd by copying its fields into a DefaultLinearAdSurrogate and writing that
 * with the surrogate's generated serializer, so the output shape is whatever the surrogate
 * declares.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.core.advertising.DefaultLinearAd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DefaultLinearAdSerializer : KSerializer<DefaultLinearAd> {
    /**
     * The descriptor is taken from the surrogate, so the schema a format sees matches what
     * serialize actually writes.
     */
    override val descriptor: SerialDescriptor = DefaultLinearAdSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultLinearAd not implemented")
    }

    override fun serialize(encoder: Encoder, value: DefaultLinearAd) {
        // The copy is field by field. A property added to DefaultLinearAd is not written unless it
        // is also added here and to the surrogate.
        DefaultLinearAdSurrogate(
            width = value.width,
            height = value.height,
            isLinear = value.isLinear,
            id = value.id,
            mediaFileUrl = value.mediaFileUrl,
            clickThroughUrl = value.clickThroughUrl,
            data = value.data,
            duration = value.duration,
            skippableAfter = value.skippableAfter,
            uiConfig = value.uiConfig,
        ).let { encoder.encodeSerializableValue(DefaultLinearAdSurrogate.serializer(), it) }
    }
}
