/*
 * Converts SourceEvent.AudioTrackChanged to and from a two-element structure whose keys,
 * sourceAudio and targetAudio, carry the event's old and new audio tracks. Both tracks go through
 * a contextual serializer, so encoding an AudioTrack depends on a serializer registered for that
 * class in the format's serializers module. Decoding works for both sequential and index-driven
 * formats, and it requires both keys to be present even though either value may be null.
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
internal object AudioTrackChangedSerializer : KSerializer<SourceEvent.AudioTrackChanged> {
    /**
     * ContextualSerializer looks up the real AudioTrack serializer from the serializers module at
     * use time. Its descriptor is reused for both elements.
     */
    private val audioTrackSerializer = ContextualSerializer(AudioTrack::class)
    /**
     * Declaration order fixes the element indices that serialize and deserialize rely on: 0 is
     * sourceAudio and 1 is targetAudio.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged"
    ) {
        element("sourceAudio", audioTrackSerializer.descriptor)
        element("targetAudio", audioTrackSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackChanged) = encoder.encodeStructure(descriptor) {
        // Elements are written in index order, which is the order a sequential decoder reads them
        // back in deserialize.
        encodeNullableSerializableElement(descriptor, 0, audioTrackSerializer, value.oldAudioTrack)
        encodeNullableSerializableElement(descriptor, 1, audioTrackSerializer, value.newAudioTrack)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackChanged {
        var sourceAudio: AudioTrack? = null
        var targetAudio: AudioTrack? = null
        // Bit mask of the elements that were read
        var readFields = 0
        decoder.decodeStructure(descriptor) {
            // A sequential decoder hands elements over in descriptor order without index lookups.
            // Both are read directly and the mask is set to 3, meaning all fields were read.
            if (decodeSequentially()) {
                sourceAudio = decodeNullableSerializableElement(descriptor, 0, audioTrackSerializer, null)
                targetAudio = decodeNullableSerializableElement(descriptor, 1, audioTrackSerializer, null)
                readFields = 3
            } else {
                while (true) {
                    // In the index-driven path, keys may arrive in any order. Each recognised
                    // index sets its bit, DECODE_DONE ends the loop, and any other index fails the
                    // decode.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            sourceAudio = decodeNullableSerializableElement(
                                descriptor, 0, audioTrackSerializer, sourceAudio
                            )
                            readFields = readFields or 1
                        }

                        1 -> {
                            targetAudio = decodeNullableSerializableElement(
                                descriptor, 1, audioTrackSerializer, targetAudio
                            )
                            readFields = readFields or 2
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Worked example: input holding only targetAudio leaves readFields at 2. Since 2 and 3 is
        // 2, not 3, decoding fails with a missing-field exception instead of silently treating
        // sourceAudio as null.
        if ((readFields and 3) != 3) {
            throwMissingFieldException(readFields, 3, descriptor)
        }
        // Arguments are positional, so sourceAudio becomes the old track and targetAudio the new
        // one.
        return SourceEvent.AudioTrackChanged(sourceAudio, targetAudio)
    }
}
