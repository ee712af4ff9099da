/*
 * Converts a SourceEvent.SubtitleTrackAdded to and from a one-element structure whose element 0,
 * subtitle, holds the event's subtitleTrack. The track goes through a ContextualSerializer, so the
 * format's serializers module must supply a SubtitleTrack serializer. The element is non-nullable:
 * encoding and decoding use the non-null element calls, and decoding requires the element to be
 * present.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SubtitleTrackAddedSerializer : KSerializer<SourceEvent.SubtitleTrackAdded> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded",
    ) {
        element("subtitle", ContextualSerializer(SubtitleTrack::class).descriptor)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackAdded) {
        encoder.encodeStructure(descriptor) {
            // The non-null element call writes the track with no null marker.
            this.encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ContextualSerializer(SubtitleTrack::class),
                value = value.subtitleTrack,
            )
        }
    }

    /**
     * Reads the single element, records in seenElements whether it arrived, and closes the
     * structure before checking.
     */
    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackAdded {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var subtitleTrack: SubtitleTrack? = null
        // Bit mask of the elements that were read
        var seenElements: Int
        // Sequential formats always supply element 0, so it is read directly and marked seen.
        if (compositeDecoder.decodeSequentially()) {
            subtitleTrack = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = ContextualSerializer(SubtitleTrack::class),
            )
            seenElements = 1
        } else {
            seenElements = 0
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // A repeated element is merged with or replaces the earlier track; the
                        // variable keeps the last read.
                        subtitleTrack = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = ContextualSerializer(SubtitleTrack::class),
                            previousValue = subtitleTrack,
                        )
                        // With one element the mask needs only bit 1, so plain assignment is
                        // enough.
                        seenElements = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The subtitle element is required
        if (1 != seenElements) {
            // Example: an empty structure leaves seenElements at 0, so this throws and reports
            // subtitle as missing.
            throwMissingFieldException(seenElements, 1, descriptor)
        }
        // A mask of 1 means subtitleTrack was assigned by a non-null decode call, which is what
        // the assertion relies on.
        return SourceEvent.SubtitleTrackAdded(subtitleTrack!!)
    }
}
