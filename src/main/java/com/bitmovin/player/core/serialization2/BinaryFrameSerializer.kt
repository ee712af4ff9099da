/*
 * Encodes an ID3 BinaryFrame by copying its data, id and type into a BinaryFrameSurrogate and
 * passing that to the surrogate's generated serializer. The written shape is whatever the
 * surrogate declares.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.id3.BinaryFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BinaryFrameSerializer : KSerializer<BinaryFrame> {
    /**
     * Reusing the surrogate's descriptor keeps the declared schema in step with what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = BinaryFrameSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: BinaryFrame) {
        encoder.encodeSerializableValue(
            BinaryFrameSurrogate.serializer(),
            BinaryFrameSurrogate(
                data = value.data,
                id = value.id,
                type = value.type,
            ),
        )
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing of BinaryFrame not implemented")
    }
}
