/*
 * Writes a PrivFrame by copying its owner, private data, id and type into a PrivFrameSurrogate,
 * then encoding that with the surrogate's generated serializer; reading is unsupported.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.id3.PrivFrame

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PrivFrameSerializer : KSerializer<PrivFrame> {
    /**
     * Reuses the surrogate's descriptor, so the declared schema matches what serialize actually
     * writes.
     */
    override val descriptor: SerialDescriptor = PrivFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing PrivFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: PrivFrame) {
        val surrogate = PrivFrameSurrogate(value.owner, value.privateData, value.id, value.type)
        encoder.encodeSerializableValue(PrivFrameSurrogate.serializer(), surrogate)
    }
}
