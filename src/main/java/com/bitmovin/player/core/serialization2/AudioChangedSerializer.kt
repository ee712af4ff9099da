/*
 * Converts SourceEvent.AudioChanged to and from a structure with two elements, sourceAudio and
 * targetAudio. Each element holds a nullable AudioTrack, encoded through a contextual serializer.
 * serialize writes the old track and then the new track. deserialize reads the two tracks in fixed
 * order or by index, records which elements arrived in a bit mask, and rejects input that lacks
 * either element or carries an unknown index. The two directions share one descriptor, so its
 * element order is the index contract for both.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioChangedSerializer : KSerializer<SourceEvent.AudioChanged> {
    /**
     * ContextualSerializer looks up the AudioTrack serializer in the serializers module of the
     * encoder or decoder in use, so that module must provide one.
     */
    private val trackSerializer = ContextualSerializer(AudioTrack::class)

    /**
     * Index 0 is sourceAudio and index 1 is targetAudio. Both methods hard-code these indexes. The
     * nullable wrapper lets either track be null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioChanged") {
            element("sourceAudio", trackSerializer.nullable.descriptor)
            element("targetAudio", trackSerializer.nullable.descriptor)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioChanged {
        var sourceTrack: AudioTrack? = null
        var targetTrack: AudioTrack? = null
        // Bit mask of the elements read; both are required
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // Formats that guarantee declared order read both elements directly, and the mask is
            // set to 3 without index lookups.
            if (decodeSequentially()) {
                sourceTrack = decodeNullableSerializableElement(descriptor, 0, trackSerializer, null)
                targetTrack = decodeNullableSerializableElement(descriptor, 1, trackSerializer, null)
                seen = 3
            } else {
                var reading = true
                // Other formats return indexes in any order until DECODE_DONE. A repeated index
                // passes the earlier value as the previous value.
                while (reading) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            sourceTrack = decodeNullableSerializableElement(descriptor, 0, trackSerializer, sourceTrack)
                            seen = seen or 1
                        }
                        1 -> {
                            targetTrack = decodeNullableSerializableElement(descriptor, 1, trackSerializer, targetTrack)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: if only sourceAudio is read, seen is 1, and 1 and 3 is 1, not 3, so the
        // exception reports targetAudio as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Arguments are positional: the track from index 0 comes first, the same position
        // serialize reads as oldAudioTrack.
        return SourceEvent.AudioChanged(
            sourceTrack,
            targetTrack,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioChanged) {
        encoder.encodeStructure(descriptor) {
            // oldAudioTrack goes to index 0 and newAudioTrack to index 1, matching the order in
            // which deserialize passes them back to the constructor.
            encodeNullableSerializableElement(descriptor, 0, trackSerializer, value.oldAudioTrack)
            encodeNullableSerializableElement(descriptor, 1, trackSerializer, value.newAudioTrack)
        }
    }
}
