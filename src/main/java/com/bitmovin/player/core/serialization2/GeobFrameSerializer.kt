/*
 * Writes a GeobFrame by copying its six properties into a GeobFrameSurrogate and encoding that
 * with the surrogate's generated serializer, so the encoded shape is the surrogate's. Reading back
 * is not supported, because deserialize always throws NotImplementedError.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.id3.GeobFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Customizes the serialization of [GeobFrame] by writing it as a [GeobFrameSurrogate].
 *
 * This serializer is write-only.
 */
internal object GeobFrameSerializer : KSerializer<GeobFrame> {
    /**
     * Reusing the surrogate's descriptor keeps the declared schema in line with what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = GeobFrameSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GeobFrame) = encoder.encodeSerializableValue(
        GeobFrameSurrogate.serializer(),
        with(value) {
            GeobFrameSurrogate(
                mimeType,
                filename,
                description,
                data,
                id,
                type,
            )
        }
    )

    override fun deserialize(decoder: Decoder): Nothing = throw NotImplementedError("Deserializing GeobFrame not implemented")
}
