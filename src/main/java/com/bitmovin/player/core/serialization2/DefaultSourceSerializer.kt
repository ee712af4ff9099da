/*
 * Encodes a DefaultSource by copying its id and config into a SourceSurrogate and passing that to
 * the surrogate's generated serializer, so the output has exactly SourceSurrogate's shape.
 * Decoding is not supported and always throws.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.core.source.DefaultSource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * This is a custom serializer that actually serializes DefaultSource using the
 * serializable SourceSurrogate
 */
internal object DefaultSourceSerializer : KSerializer<DefaultSource> {

    /**
     * Reusing the surrogate's descriptor keeps the declared structure in step with what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = SourceSurrogate.serializer().descriptor

    /**
     * The return type is Nothing because the method can only throw NotImplementedError.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultSource not implemented")
    }

    override fun serialize(encoder: Encoder, value: DefaultSource) {
        val surrogate = SourceSurrogate(value.id, value.config)
        return encoder.encodeSerializableValue(SourceSurrogate.serializer(), surrogate)
    }
}
