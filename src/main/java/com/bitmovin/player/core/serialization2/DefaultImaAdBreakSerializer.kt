/*
 * Encodes an AdBreakConfigImpl by copying its fields into an ImaAdBreakSurrogate and passing that
 * to the surrogate's generated serializer. The written field names and layout therefore come from
 * the surrogate class, not from AdBreakConfigImpl.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.core.ads.AdBreakConfigImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultImaAdBreakSerializer : KSerializer<AdBreakConfigImpl> {
    /**
     * Reusing the surrogate's descriptor keeps the schema that formats see in step with what
     * serialize writes.
     */
    override val descriptor: SerialDescriptor = ImaAdBreakSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): AdBreakConfigImpl {
        throw NotImplementedError("Deserializing DefaultImaAdBreak is not implemented")
    }

    override fun serialize(encoder: Encoder, value: AdBreakConfigImpl) {
        // Fields are copied one to one, except that currentFallbackIndex is renamed to
        // currentFallbackTagIndex.
        val surrogate = ImaAdBreakSurrogate(
            replaceContentDuration = value.replaceContentDuration,
            id = value.id,
            scheduleTime = value.scheduleTime,
            fallbackTags = value.fallbackTags,
            position = value.position,
            skippableAfter = value.skippableAfter,
            tag = value.tag,
            currentFallbackTagIndex = value.currentFallbackIndex,
            ads = value.ads
        )

        encoder.encodeSerializableValue(ImaAdBreakSurrogate.serializer(), surrogate)
    }
}
