/*
 * Converts an audio-tracks-changed source event to and from a structure with two list fields.
 * Index 0 holds the old tracks and index 1 the new ones, and serialize and deserialize must use
 * that same numbering. Both lists go through one list serializer whose AudioTrack serializer is
 * looked up at run time in the format's serializers module. Decoding records each field it reads
 * as one bit in a mask and rejects input that lacks either field.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioTracksChangedSerializer : KSerializer<SourceEvent.AudioTracksChanged> {
    /**
     * Built once for the object, but the contextual lookup runs on each encode or decode. It fails
     * with a serialization error if the module has no serializer registered for AudioTrack.
     */
    private val trackListSerializer = ListSerializer(ContextualSerializer(AudioTrack::class))

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTracksChanged") {
        element("oldAudioTracks", trackListSerializer.descriptor)
        element("newAudioTracks", trackListSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTracksChanged {
        val composite = decoder.beginStructure(descriptor)
        var oldAudioTracks: List<AudioTrack>? = null
        var newAudioTracks: List<AudioTrack>? = null
        // One bit per element that has been read
        var seen = 0
        // A sequential decoder delivers both elements in descriptor order, so they are read
        // directly and both bits are set without checking indices.
        if (composite.decodeSequentially()) {
            oldAudioTracks = composite.decodeSerializableElement(descriptor, 0, trackListSerializer)
            newAudioTracks = composite.decodeSerializableElement(descriptor, 1, trackListSerializer)
            seen = 3
        } else {
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The current value is passed back so the decoder may merge a repeated key
                        // into it.
                        oldAudioTracks = composite.decodeSerializableElement(descriptor, 0, trackListSerializer, oldAudioTracks)
                        seen = seen or 1
                    }
                    1 -> {
                        newAudioTracks = composite.decodeSerializableElement(descriptor, 1, trackListSerializer, newAudioTracks)
                        seen = seen or 2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only newAudioTracks leaves seen at 2; 2 and 3 is 2, not 3, so the
        // missing old list is reported.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both bits being set means both lists were assigned non-null decoded values, so these
        // assertions cannot fail here.
        return SourceEvent.AudioTracksChanged(oldAudioTracks!!, newAudioTracks!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTracksChanged) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, trackListSerializer, value.oldAudioTracks)
            encodeSerializableElement(descriptor, 1, trackListSerializer, value.newAudioTracks)
        }
    }
}
