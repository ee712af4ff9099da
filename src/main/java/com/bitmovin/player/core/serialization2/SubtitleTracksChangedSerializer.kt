/*
 * Converts SourceEvent.SubtitleTracksChanged to and from a structure of two required lists, the
 * old and the new subtitle tracks, at element indices 0 and 1. Each list goes through an ArrayList
 * serializer whose items use the SubtitleTrack serializer registered in the serializers module.
 * Deserialize records each field it reads as a bit in a mask and throws when either bit is unset.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object SubtitleTracksChangedSerializer : KSerializer<SourceEvent.SubtitleTracksChanged> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged", null, 2)
            .apply {
                addElement("oldSubtitleTracks", false)
                addElement("newSubtitleTracks", false)
            }

    private val tracksSerializer = ArrayListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray()))

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTracksChanged {
        // Bit 0x1 marks oldSubtitleTracks as read and bit 0x2 marks newSubtitleTracks, so 0x3
        // means both were seen.
        var seenMask = 0
        var oldSubtitleTracks: List<SubtitleTrack>? = null
        var newSubtitleTracks: List<SubtitleTrack>? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                oldSubtitleTracks = decodeSerializableElement(descriptor, 0, tracksSerializer, null)
                newSubtitleTracks = decodeSerializableElement(descriptor, 1, tracksSerializer, null)
                // Sequential decoding reads both elements in order, so both bits are set at once.
                seenMask = 0x3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // The list decoded so far is passed as previousValue, so a repeated key
                        // hands the earlier list to the serializer.
                        0 -> { oldSubtitleTracks = decodeSerializableElement(descriptor, index, tracksSerializer, oldSubtitleTracks); seenMask = seenMask or 0x1 }
                        1 -> { newSubtitleTracks = decodeSerializableElement(descriptor, index, tracksSerializer, newSubtitleTracks); seenMask = seenMask or 0x2 }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // For example, input with only newSubtitleTracks leaves the mask at 0x2, and the
        // missing-field exception is built from the unset bit 0x1, naming oldSubtitleTracks.
        if (seenMask != 0x3) {
            throwMissingFieldException(seenMask, 0x3, descriptor)
        }

        // Both non-null assertions rely on the mask check above, which confirmed that each list
        // was assigned.
        return SourceEvent.SubtitleTracksChanged(oldSubtitleTracks!!, newSubtitleTracks!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTracksChanged) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, tracksSerializer, value.oldSubtitleTracks)
            encodeSerializableElement(descriptor, 1, tracksSerializer, value.newSubtitleTracks)
        }
    }
}
