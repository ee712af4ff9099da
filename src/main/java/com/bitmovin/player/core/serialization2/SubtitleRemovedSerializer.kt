/*
 * Converts SourceEvent.SubtitleRemoved to and from a structure with one required, non-null
 * subtitle element. The element is encoded through a contextual SubtitleTrack serializer.
 * deserialize reads the element in sequential or indexed mode, fails on an unknown index or when
 * the element never arrives, and only then builds the event.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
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
internal object SubtitleRemovedSerializer : KSerializer<SourceEvent.SubtitleRemoved> {
    /**
     * The SubtitleTrack serializer is taken from the serializers module of the format in use, so
     * that module must register one.
     */
    private val trackSerializer = ContextualSerializer(SubtitleTrack::class)

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleRemoved") {
            // Unlike the changed events, this element is not wrapped as nullable, so a null track
            // is not part of the format.
            element("subtitle", trackSerializer.descriptor)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleRemoved {
        var track: SubtitleTrack? = null
        // Set to 1 once the required element has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // In sequential mode the single element is read directly and counted as seen.
            if (decodeSequentially()) {
                track = decodeSerializableElement(descriptor, 0, trackSerializer, null)
                seen = 1
            } else {
                var reading = true
                while (reading) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            // If the index repeats, the later value replaces the earlier one, and
                            // seen stays 1.
                            track = decodeSerializableElement(descriptor, 0, trackSerializer, track)
                            seen = 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Input with no subtitle element leaves seen at 0, which fails here before the cast below
        // can run.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The local variable is declared nullable, but reaching this line means element 0 was
        // decoded with the non-nullable serializer, so the cast only narrows the type.
        return SourceEvent.SubtitleRemoved(track as SubtitleTrack)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleRemoved) {
        encoder.encodeStructure(descriptor) {
            // The track is written at index 0, the only index deserialize accepts.
            encodeSerializableElement(descriptor, 0, trackSerializer, value.subtitleTrack)
        }
    }
}
