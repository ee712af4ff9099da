/*
 * Encodes a ChapterFrame by copying its nine fields, from chapterId to type, into a
 * ChapterFrameData and delegating to that class's serializer. Its descriptor is also exposed here,
 * so the declared shape and the written shape match.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.id3.ChapterFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ChapterFrameSerializer : KSerializer<ChapterFrame> {

    override val descriptor: SerialDescriptor = ChapterFrameData.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ChapterFrame) {
        // Sub-frames are passed through as they are, so their encoding is left to
        // ChapterFrameData's serializer.
        val data = ChapterFrameData(
            chapterId = value.chapterId,
            startTimeMs = value.startTimeMs,
            endTimeMs = value.endTimeMs,
            startOffset = value.startOffset,
            endOffset = value.endOffset,
            subFrames = value.subFrames,
            subFrameCount = value.subFrameCount,
            id = value.id,
            type = value.type,
        )

        encoder.encodeSerializableValue(ChapterFrameData.serializer(), data)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ChapterFrame not implemented")
    }
}
