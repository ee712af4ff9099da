/*
 * Encodes an ImaAdBreakConfig by copying six fields into an ImaAdBreakConfigSurrogate and writing
 * that through the surrogate's generated serializer.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.core.ima.ImaAdBreakConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultImaAdBreakConfigSerializer : KSerializer<ImaAdBreakConfig> {
    /**
     * Reusing the surrogate's descriptor keeps the declared shape identical to what serialize
     * emits.
     */
    override val descriptor = ImaAdBreakConfigSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ImaAdBreakConfig) {
        // Fields are copied one to one, so a config field reaches the output only once it is
        // mapped here and declared in the surrogate.
        val mappedValue = ImaAdBreakConfigSurrogate(
            replaceContentDuration = value.replaceContentDuration,
            id = value.id,
            fallbackTags = value.fallbackTags,
            position = value.position,
            skippableAfter = value.skippableAfter,
            tag = value.tag,
        )

        encoder.encodeSerializableValue(ImaAdBreakConfigSurrogate.serializer(), mappedValue)
    }

    override fun deserialize(decoder: Decoder): ImaAdBreakConfig {
        throw NotImplementedError("Deserializing DefaultImaAdBreakConfig is not implemented")
    }
}
