/*
 * Encodes a UrlLinkFrame by copying its description, URL, id and type into a
 * UrlLinkFrameSurrogate. Writing is then delegated entirely to that surrogate's generated
 * serializer.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UrlLinkFrameSerializer : KSerializer<UrlLinkFrame> {

    /**
     * Sharing the surrogate's descriptor makes the declared structure match the fields serialize
     * writes.
     */
    override val descriptor: SerialDescriptor =
        UrlLinkFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing of UrlLinkFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: UrlLinkFrame) {
        val urlLinkFrame = UrlLinkFrameSurrogate(
            description = value.description,
            url = value.url,
            id = value.id,
            type = value.type,
        )

        encoder.encodeSerializableValue(UrlLinkFrameSurrogate.serializer(), urlLinkFrame)
    }
}
