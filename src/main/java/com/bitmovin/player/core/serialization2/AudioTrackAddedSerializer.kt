/*
 * Converts a SourceEvent.AudioTrackAdded to and from a structure with one element, "track", whose
 * AudioTrack value is handled by whatever contextual serializer the format's serializers module
 * registers for AudioTrack. serialize hands off to encodeValue, which writes that element at index
 * 0, and deserialize reads index 0 back before rebuilding the event, so the descriptor's element
 * order and both code paths must stay in step.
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
object AudioTrackAddedSerializer : KSerializer<SourceEvent.AudioTrackAdded> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded") {
        element("track", ContextualSerializer(AudioTrack::class).descriptor)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackAdded) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: SourceEvent.AudioTrackAdded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ContextualSerializer(AudioTrack::class), value.audioTrack)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackAdded {
        var track: AudioTrack? = null
        // Bit mask of decoded elements; bit 0 stands for "track".
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // In sequential mode the decoder promises every element in descriptor order, so index
            // 0 is read directly without asking for indices.
            if (decodeSequentially()) {
                track = decodeSerializableElement(descriptor, 0, ContextualSerializer(AudioTrack::class))
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // A repeated "track" entry is decoded again with the earlier value
                            // passed as the previous one.
                            track = decodeSerializableElement(descriptor, index, ContextualSerializer(AudioTrack::class), track)
                            seen = 1
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // the track element is required
        if (seen != 1) {
            // With seen 0 against the required mask 1, bit 0 is unset, so the exception names
            // "track" as the missing field.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // seen becomes 1 only right after track is assigned, so the non-null assertion holds at
        // this point.
        return SourceEvent.AudioTrackAdded(track!!)
    }
}
