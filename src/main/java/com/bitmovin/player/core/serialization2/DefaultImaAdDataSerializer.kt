/*
 * Writes ad data by copying each listed property of AdDataTypeImpl into an AdDataSurrogate and
 * encoding that surrogate with its generated serializer; reading is refused.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.core.g.AdDataTypeImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [AdDataTypeImpl] by copying its members into an [AdDataSurrogate]. Deserializing is not supported.
 */
internal object DefaultImaAdDataSerializer : KSerializer<AdDataTypeImpl> {
    /**
     * Reusing the surrogate's descriptor makes this serializer report the same shape it actually
     * writes.
     */
    override val descriptor = AdDataSurrogate.serializer().descriptor

    /**
     * Any attempt to decode this type throws, even on data this object wrote.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultImaAdData not implemented")
    }

    override fun serialize(encoder: Encoder, value: AdDataTypeImpl) {
        // Arguments are positional, so their order must match the AdDataSurrogate constructor's
        // parameter order; swapping two fields of the same type would still compile.
        val surrogate = AdDataSurrogate(
            value.mimeType,
            value.bitrate,
            value.minBitrate,
            value.maxBitrate,
            value.dealId,
            value.traffickingParameters,
            value.adTitle,
            value.adSystem,
            value.wrapperAdIds,
            value.wrapperAdSystems,
            value.wrapperCreativeIds,
            value.adDescription,
            value.advertiser,
            value.apiFramework,
            value.creative,
            value.mediaFileId,
            value.delivery,
            value.codec,
            value.minSuggestedDuration,
            value.pricing,
            value.survey
        )
        encoder.encodeSerializableValue(AdDataSurrogate.serializer(), surrogate)
    }
}
