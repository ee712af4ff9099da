/*
 * Serializes a ChapterTocFrame by copying its fields, including every sub-frame read by index,
 * into ChapterTocFrameSurrogate. It then writes that object with the surrogate's generated
 * serializer, whose descriptor this serializer also exposes.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.id3.ChapterTocFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Encodes through a serializable surrogate; decoding is not supported
internal object ChapterTocFrameSerializer : KSerializer<ChapterTocFrame> {
    override val descriptor: SerialDescriptor = ChapterTocFrameSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ChapterTocFrame) = encoder.encodeSerializableValue(
        ChapterTocFrameSurrogate.serializer(),
        ChapterTocFrameSurrogate(
            value.elementId,
            value.isRoot,
            value.isOrdered,
            value.children,
            Array(value.subFrameCount) { index -> value.getSubFrame(index)!! },
            value.subFrameCount,
            value.id,
            value.type
        )
    )

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ChapterTocFrame not implemented")
    }
}
