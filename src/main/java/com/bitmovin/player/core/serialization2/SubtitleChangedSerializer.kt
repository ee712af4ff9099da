/*
 * Converts SourceEvent.SubtitleChanged to and from a structure with two elements, sourceSubtitle
 * and targetSubtitle. Each element holds a nullable SubtitleTrack, encoded through a contextual
 * serializer. serialize writes the old track and then the new track. deserialize reads the two
 * tracks in fixed order or by index, records which elements arrived in a bit mask, and rejects
 * input that lacks either element or carries an unknown index. The two directions share one
 * descriptor, so its element order is the index contract for both.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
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
internal object SubtitleChangedSerializer : KSerializer<SourceEvent.SubtitleChanged> {
    /**
     * ContextualSerializer looks up the SubtitleTrack serializer in the serializers module of the
     * encoder or decoder in use, so that module must provide one.
     */
    private val trackSerializer = ContextualSerializer(SubtitleTrack::class)

    /**
     * Index 0 is sourceSubtitle and index 1 is targetSubtitle. Both methods hard-code these
     * indexes. The nullable wrapper lets either track be null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleChanged") {
            element("sourceSubtitle", trackSerializer.nullable.descriptor)
            element("targetSubtitle", trackSerializer.nullable.descriptor)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleChanged {
        var sourceTrack: SubtitleTrack? = null
        var targetTrack: SubtitleTrack? = null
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
        // Example: if only targetSubtitle is read, seen is 2, and 2 and 3 is 2, not 3, so the
        // exception reports sourceSubtitle as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Arguments are positional: the track from index 0 comes first, the same position
        // serialize reads as oldSubtitleTrack.
        return SourceEvent.SubtitleChanged(
            sourceTrack,
            targetTrack,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleChanged) {
        encoder.encodeStructure(descriptor) {
            // oldSubtitleTrack goes to index 0 and newSubtitleTrack to index 1, matching the order
            // in which deserialize passes them back to the constructor.
            encodeNullableSerializableElement(descriptor, 0, trackSerializer, value.oldSubtitleTrack)
            encodeNullableSerializableElement(descriptor, 1, trackSerializer, value.newSubtitleTrack)
        }
    }
}
