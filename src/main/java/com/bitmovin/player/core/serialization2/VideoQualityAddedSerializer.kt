/*
 * Converts SourceEvent.VideoQualityAdded to and from a structure with one required element,
 * "videoQuality". The VideoQuality type is resolved only through the contextual serializer
 * registered in the serializers module. Decoding tracks in a bit mask whether that element was
 * seen. It raises a missing-field error before building the event, so the event is never built
 * with a null quality.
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
internal object VideoQualityAddedSerializer : KSerializer<SourceEvent.VideoQualityAdded> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded") {
            // This element is not marked optional, so input without it is rejected by the check
            // after decoding.
            element("videoQuality", videoQualitySerializer().descriptor)
        }

    /**
     * With a null fallback, serializing or deserializing fails unless the serializers module
     * registers a contextual serializer for VideoQuality.
     */
    private fun videoQualitySerializer(): ContextualSerializer<VideoQuality> =
        ContextualSerializer(VideoQuality::class, null, emptyArray())

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityAdded {
        var videoQuality: VideoQuality? = null
        // Bit 0 is set once the required "videoQuality" element has been read
        var seenFields = 0
        decoder.decodeStructure(descriptor) {
            decodeSequentially().let { sequential ->
                if (sequential) {
                    videoQuality = decodeSerializableElement(descriptor, 0, videoQualitySerializer())
                    // The sequential path always reads element 0, so the field is marked as seen
                    // right after it is read.
                    seenFields = 1
                } else {
                    while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break
                            0 -> {
                                // The previous value is passed as the old value for repeated keys.
                                // The field is marked as seen only after decoding succeeds.
                                videoQuality = decodeSerializableElement(descriptor, 0, videoQualitySerializer(), videoQuality)
                                seenFields = 1
                            }
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
            }
        }
        // For example, an empty input object leaves seenFields at 0, so the call below receives 0
        // against the required mask 1 and reports "videoQuality" as missing.
        if (seenFields != 1) {
            throwMissingFieldException(seenFields, 1, descriptor)
        }
        // To reach this point seenFields must be 1, and that is set only after videoQuality has
        // been assigned, so the non-null assertion below holds.
        return SourceEvent.VideoQualityAdded(
            videoQuality = videoQuality!!
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityAdded) {
        encoder.encodeStructure(descriptor) {
            // The element is always written, because the field is required and must be present for
            // deserialize to accept the output.
            encodeSerializableElement(descriptor, 0, videoQualitySerializer(), value.videoQuality)
        }
    }
}
