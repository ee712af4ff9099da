/*
 * Serializes an ApicFrame by copying its mime type, description, picture type, picture data, id
 * and type into an ApicFrameSurrogate and encoding that through the surrogate's serializer. The
 * descriptor comes from that same serializer, so both describe one shape. Only serialization is
 * supported: deserialize always throws NotImplementedError.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.id3.ApicFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class ApicFrameSerializer private constructor() : KSerializer<ApicFrame> {
    companion object {
        /**
         * Single shared instance; the constructor is private, so callers go through this.
         */
        val instance = ApicFrameSerializer()
    }
    override val descriptor: SerialDescriptor = ApicFrameSurrogate.serializer().descriptor
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ApicFrame not implemented")
    }
    override fun serialize(encoder: Encoder, value: ApicFrame) {
        return serializeFrame(encoder, value)
    }
    fun serializeFrame(encoder: Encoder, value: ApicFrame) {
        val surrogate = ApicFrameSurrogate(
            mimeType = value.mimeType,
            description = value.description,
            pictureType = value.pictureType,
            pictureData = value.pictureData,
            unmarshalledID = value.id,
            unmarshalledType = value.type
        )
        encoder.encodeSerializableValue(ApicFrameSurrogate.serializer(), surrogate)
    }
}
