/*
 * Encodes a CustomAdDataImpl by copying its mimeType and three bitrate fields into a
 * BitmovinAdDataSurrogate and delegating to that surrogate's generated serializer, so the output
 * takes the surrogate's shape.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.core.advertising.CustomAdDataImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultBitmovinAdDataSerializer : KSerializer<CustomAdDataImpl> {
    /**
     * The descriptor is the surrogate's, so schema-driven formats see the same structure that
     * serialize writes.
     */
    override val descriptor: SerialDescriptor = BitmovinAdDataSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CustomAdDataImpl) {
        val mappedValue = BitmovinAdDataSurrogate(
            mimeType = value.mimeType,
            bitrate = value.bitrate,
            minBitrate = value.minBitrate,
            maxBitrate = value.maxBitrate,
        )
        encoder.encodeSerializableValue(BitmovinAdDataSurrogate.serializer(), mappedValue)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultBitmovinAdData not implemented")
    }
}
