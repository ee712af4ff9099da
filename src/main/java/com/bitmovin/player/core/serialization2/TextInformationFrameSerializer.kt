/*
 * Writes an ID3 TextInformationFrame by copying its description, value, id and type into a
 * TextInformationFrameSurrogate and encoding that with the surrogate's generated serializer, whose
 * descriptor this serializer also exposes. Decoding is not supported: deserialize throws
 * NotImplementedError on every call.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TextInformationFrameSerializer : KSerializer<TextInformationFrame> {
    override val descriptor: SerialDescriptor = TextInformationFrameSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: TextInformationFrame) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: TextInformationFrame) {
        val surrogate = TextInformationFrameSurrogate(
            description = value.description,
            value = value.value,
            id = value.id,
            type = value.type,
        )

        // Encodes the surrogate in place of the frame, so the output has the surrogate's field
        // layout.
        encoder.encodeSerializableValue(TextInformationFrameSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing = throw NotImplementedError("Deserializing of TextInformationFrame not implemented")
}
