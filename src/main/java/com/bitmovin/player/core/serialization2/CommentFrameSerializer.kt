/*
 * Encodes a CommentFrame by copying its language, description, text, id and type into a
 * CommentFrameSurrogate and passing that to the surrogate's generated serializer. Decoding always
 * throws NotImplementedError.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.id3.CommentFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Serializes a CommentFrame through its surrogate class
internal object CommentFrameSerializer : KSerializer<CommentFrame> {
    /**
     * Reusing the surrogate's descriptor keeps the declared shape identical to what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = CommentFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing CommentFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: CommentFrame) {
        val surrogate = CommentFrameSurrogate(
            language = value.language,
            description = value.description,
            text = value.text,
            id = value.id,
            type = value.type,
        )

        encoder.encodeSerializableValue(CommentFrameSurrogate.serializer(), surrogate)
    }
}
