/*
 * Maps the source event for a change in video download quality to a two-element structure,
 * "sourceQuality" and "targetQuality", either of which may be null. Both elements go through a
 * contextual serializer, so the concrete VideoQuality serializer is looked up in the format's
 * serializers module during encoding and decoding. Decoding gathers the two values and a presence
 * bit mask. It then requires both elements to have appeared, even as null, before building the
 * event.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoDownloadQualityChangedSerializer : KSerializer<SourceEvent.VideoDownloadQualityChanged> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged") {
        // A ContextualSerializer descriptor only marks the element as contextual, so the
        // VideoQuality layout itself is not described here.
        element("sourceQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
        element("targetQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoDownloadQualityChanged {
        var sourceQuality: VideoQuality? = null
        var targetQuality: VideoQuality? = null
        // Bit 0 tracks sourceQuality and bit 1 tracks targetQuality. A decoded null still sets its
        // bit, because the mask records presence rather than content.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                sourceQuality = decodeNullableSerializableElement(
                    descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), null
                )
                targetQuality = decodeNullableSerializableElement(
                    descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), null
                )
                // A sequential decoder supplies both elements in order, so both bits are set at
                // once.
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            sourceQuality = decodeNullableSerializableElement(
                                descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), sourceQuality
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            targetQuality = decodeNullableSerializableElement(
                                descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), targetQuality
                            )
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // For example, input with only targetQuality gives seen = 2 and 2 and 3 = 2, so the
        // exception reports sourceQuality as missing. No !! follows, because either value may be
        // null.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The arguments are positional: source quality first, target quality second.
        return SourceEvent.VideoDownloadQualityChanged(sourceQuality, targetQuality)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoDownloadQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // Element 0 is filled from value.oldVideoQuality and element 1 from
            // value.newVideoQuality. Nulls go through the nullable encoding path instead of being
            // skipped here.
            encodeNullableSerializableElement(
                descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.oldVideoQuality
            )
            encodeNullableSerializableElement(
                descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.newVideoQuality
            )
        }
    }
}
