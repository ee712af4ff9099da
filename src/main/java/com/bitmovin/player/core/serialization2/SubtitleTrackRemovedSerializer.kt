/*
 * Converts SourceEvent.SubtitleTrackRemoved to and from a structure with one element named
 * subtitle, which holds the removed SubtitleTrack through a contextual serializer supplied by the
 * format's serializers module. Both decoding paths, sequential and keyed, must end with the
 * element read or deserialization fails. Serialize writes the element at index 0 from
 * value.subtitleTrack.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SubtitleTrackRemovedSerializer : KSerializer<SourceEvent.SubtitleTrackRemoved> {
    /**
     * The encoded key is subtitle while the event property is subtitleTrack, and only the
     * descriptor's name appears in the output.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackRemoved",
    ) {
        element(
            elementName = "subtitle",
            descriptor = ContextualSerializer(SubtitleTrack::class).descriptor,
        )
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackRemoved {
        val input = decoder.beginStructure(descriptor)

        var subtitleTrack: SubtitleTrack? = null
        // Set to 1 once the only element has been read
        var seen = 0

        // A sequential decoder delivers the element in place, so it is read once at index 0.
        if (input.decodeSequentially()) {
            subtitleTrack = input.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class),
            )
            seen = 1
        } else {
            var loop = true
            while (loop) {
                // Keyed formats are read until DECODE_DONE. A repeated subtitle key is decoded
                // again with the earlier track passed in, and any other index throws.
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        subtitleTrack = input.decodeSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(SubtitleTrack::class),
                            subtitleTrack,
                        )
                        seen = 1
                    }

                    CompositeDecoder.DECODE_DONE -> loop = false

                    else -> throw SerializationException("Unknown index $index")
                }
            }
        }

        input.endStructure(descriptor)

        // If the input held no subtitle key, seen is still 0 and the missing-field exception names
        // subtitle before the assertion below is reached.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return SourceEvent.SubtitleTrackRemoved(subtitleTrack!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackRemoved) {
        val output = encoder.beginStructure(descriptor)

        output.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(SubtitleTrack::class),
            value.subtitleTrack,
        )

        output.endStructure(descriptor)
    }
}
