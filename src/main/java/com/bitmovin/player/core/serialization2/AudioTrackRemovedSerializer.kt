/*
 * A hand-written kotlinx.serialization serializer for the AudioTrackRemoved source event, whose
 * only element is "track", an AudioTrack. The track is encoded and decoded through a
 * ContextualSerializer, so the format's serializers module must supply an AudioTrack serializer at
 * runtime. Decoding works with both sequential and index-driven decoders, and throws if the track
 * element never appears.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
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
internal object AudioTrackRemovedSerializer : KSerializer<SourceEvent.AudioTrackRemoved> {

    /**
     * The serial name is the event's fully qualified class name. The single element sits at index
     * 0, and deserialize and serialize both refer to it by that number.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(SourceEvent.AudioTrackRemoved::class.qualifiedName!!) {
        element("track", descriptor = ContextualSerializer(AudioTrack::class).descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackRemoved {
        var track: AudioTrack? = null
        // bit mask of the elements that were read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // A sequential decoder delivers every element in descriptor order, so element 0 is
            // read directly without asking for an index.
            if (decodeSequentially()) {
                track = decodeSerializableElement(descriptor, 0, ContextualSerializer(AudioTrack::class), null)
                seen = 1
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // The track decoded so far is passed as the previous value in case the
                            // key occurs more than once, and seen stays 1 either way.
                            track = decodeSerializableElement(descriptor, 0, ContextualSerializer(AudioTrack::class), track)
                            seen = 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // With one element, the mask equals 1 only if track was read. Otherwise
        // throwMissingFieldException reports the missing element against the descriptor.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return SourceEvent.AudioTrackRemoved(track!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: SourceEvent.AudioTrackRemoved,
    ) {
        encoder.encodeStructure(descriptor) {
            // The track is always written, matching the required element that deserialize
            // enforces.
            encodeSerializableElement(descriptor, 0, ContextualSerializer(AudioTrack::class), value.audioTrack)
        }
    }
}
