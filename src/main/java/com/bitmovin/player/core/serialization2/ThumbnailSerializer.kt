/*
 * Serializes a Thumbnail by copying its fields into a ThumbnailSurrogate and delegating to the
 * surrogate's generated serializer; decoding does the reverse copy. Because the surrogate's
 * descriptor is reused, the serial shape is exactly the surrogate's. The written names are
 * therefore startTime, endTime, spriteX and so on, not Thumbnail's own property names.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [Thumbnail] serializer that reads and writes it through [ThumbnailSurrogate].
 */
internal object ThumbnailSerializer : KSerializer<Thumbnail> {
    /**
     * The descriptor must stay the surrogate's own, since both directions encode and decode
     * through that serializer.
     */
    override val descriptor: SerialDescriptor = ThumbnailSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Thumbnail {
        val representative = decoder.decodeSerializableValue(ThumbnailSurrogate.serializer())

        return Thumbnail(
            start = representative.startTime,
            end = representative.endTime,
            x = representative.spriteX,
            y = representative.spriteY,
            width = representative.spriteWidth,
            height = representative.spriteHeight,
            uri = representative.uri,
            text = representative.text,
        )
    }

    override fun serialize(encoder: Encoder, value: Thumbnail) {
        // Keep this mapping symmetric with deserialize (start to startTime, x to spriteX, width to
        // spriteWidth), or values will swap on a round trip.
        val representative = ThumbnailSurrogate(
            startTime = value.start,
            endTime = value.end,
            spriteX = value.x,
            spriteY = value.y,
            spriteWidth = value.width,
            spriteHeight = value.height,
            uri = value.uri,
            text = value.text,
        )

        encoder.encodeSerializableValue(ThumbnailSurrogate.serializer(), representative)
    }
}
