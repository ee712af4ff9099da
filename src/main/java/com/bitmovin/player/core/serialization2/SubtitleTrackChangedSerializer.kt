/*
 * Converts a SourceEvent.SubtitleTrackChanged to and from a two-element structure. Element 0 is
 * sourceSubtitle and holds oldSubtitleTrack, and element 1 is targetSubtitle and holds
 * newSubtitleTrack. Tracks are resolved through a ContextualSerializer, so the format's
 * serializers module must provide a SubtitleTrack serializer. Either track may be null, yet
 * decoding still requires both elements to be present.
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
internal object SubtitleTrackChangedSerializer : KSerializer<SourceEvent.SubtitleTrackChanged> {
    /**
     * Element order sets the indices 0 and 1 that serialize, deserialize and the decode mask all
     * depend on.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged",
    ) {
        element("sourceSubtitle", ContextualSerializer(SubtitleTrack::class).descriptor)
        element("targetSubtitle", ContextualSerializer(SubtitleTrack::class).descriptor)
    }

    /**
     * Writes both tracks in index order, nulls included, inside the structure that encodeStructure
     * opens and closes.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackChanged) {
        encoder.encodeStructure(descriptor) {
            this.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ContextualSerializer(SubtitleTrack::class),
                value = value.oldSubtitleTrack,
            )
            this.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = ContextualSerializer(SubtitleTrack::class),
                value = value.newSubtitleTrack,
            )
        }
    }

    /**
     * Collects both tracks and a bit mask of the elements seen, closes the structure, then checks
     * the mask before building the event.
     */
    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackChanged {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var oldSubtitleTrack: SubtitleTrack? = null
        var newSubtitleTrack: SubtitleTrack? = null
        // Bit mask of the elements that were read
        var seenElements: Int
        // Sequential decoding supplies both elements in order with none skipped, so they are read
        // without index lookups and the mask is 3.
        if (compositeDecoder.decodeSequentially()) {
            oldSubtitleTrack = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = ContextualSerializer(SubtitleTrack::class),
            )
            newSubtitleTrack = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = ContextualSerializer(SubtitleTrack::class),
            )
            seenElements = 3
        } else {
            seenElements = 0
            // Otherwise elements arrive by index in any order until the format returns
            // DECODE_DONE; an index outside 0 and 1 throws UnknownFieldException.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // previousValue lets the format merge a repeated element; the variable
                        // ends up with the last read.
                        oldSubtitleTrack = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = ContextualSerializer(
                                SubtitleTrack::class,
                            ),
                            previousValue = oldSubtitleTrack,
                        )
                        // Bit 1 is set even for an explicit null, which counts as present.
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        newSubtitleTrack = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = ContextualSerializer(
                                SubtitleTrack::class,
                            ),
                            previousValue = newSubtitleTrack,
                        )
                        seenElements = seenElements or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closed ahead of the check, so the decoder has consumed the structure's end even when the
        // check throws.
        compositeDecoder.endStructure(descriptor)
        // Both elements are required
        if (3 != (seenElements and 3)) {
            // Example: input with only targetSubtitle gives a mask of 2; 2 and 3 is 2, not 3, so
            // this throws and reports sourceSubtitle, whose bit 1 is unset.
            throwMissingFieldException(seenElements, 3, descriptor)
        }
        return SourceEvent.SubtitleTrackChanged(oldSubtitleTrack, newSubtitleTrack)
    }
}
