/*
 * Serializes DefaultAdConfig by copying its replaceContentDuration into a DefaultAdConfigSurrogate
 * and encoding that with the surrogate's generated serializer, whose descriptor it reuses so the
 * output shape matches the surrogate.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.core.advertising.DefaultAdConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultAdConfigSerializer : KSerializer<DefaultAdConfig> {
    override val descriptor: SerialDescriptor = DefaultAdConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): DefaultAdConfig {
        // Decoding is not supported, so every call throws NotImplementedError and this serializer
        // works for output only.
        throw NotImplementedError("Deserializing DefaultAdConfig is not implemented")
    }

    override fun serialize(encoder: Encoder, value: DefaultAdConfig) {
        encoder.encodeSerializableValue(
            serializer = DefaultAdConfigSurrogate.serializer(),
            value = DefaultAdConfigSurrogate(
                replaceContentDuration = value.replaceContentDuration
            )
        )
    }
}
