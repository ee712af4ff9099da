/*
 * Hand-written kotlinx serializer that writes a SourceEvent.AudioAdded as a two-element structure,
 * track then time, and reads it back. The descriptor fixes the element order and indices, and both
 * deserialize and serialize hard-code them. The track goes through a ContextualSerializer, so the
 * format's serializers module must supply a serializer for AudioTrack. Decoding collects elements
 * into nullable locals and records each one in a bit mask, so a missing element is reported before
 * the constructor runs.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object AudioAddedSerializer : KSerializer<SourceEvent.AudioAdded> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioAdded",
        null,
        2
    ).apply {
        // Both elements are required (optional = false), and their order gives track index 0 and
        // time index 1.
        addElement("track", false)
        addElement("time", false)
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): SourceEvent.AudioAdded {
        val composite = decoder.beginStructure(descriptor)
        var audioTrack: AudioTrack? = null
        var time: Double? = null
        // Bit mask of the elements that were read
        var seen = 0

        // Formats that decode sequentially deliver every element in descriptor order with none
        // missing, so both are read directly and the mask is set to 3 (binary 11).
        if (composite.decodeSequentially()) {
            audioTrack = composite.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                null
            )
            time = composite.decodeDoubleElement(descriptor, 1)
            seen = 3
        } else {
            // Otherwise elements may arrive in any order, so indices are read until DECODE_DONE,
            // and any index outside 0..1 throws UnknownFieldException.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        audioTrack = composite.decodeSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            audioTrack
                        )
                        // Bit 0 marks the track and bit 1 marks the time; for example, input that
                        // holds only time leaves seen = 2.
                        seen = seen or 1
                    }
                    1 -> {
                        time = composite.decodeDoubleElement(descriptor, index)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // With seen = 2, (2 and 3) = 2, which is not 3, so throwMissingFieldException reports the
        // element whose bit is absent, here track.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // Past the mask check both locals have been assigned, so the non-null assertions hold.
        return SourceEvent.AudioAdded(audioTrack!!, time!!)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: SourceEvent.AudioAdded) {
        encoder.encodeStructure(descriptor) {
            // Elements are written in index order, track first, matching the descriptor so that
            // the sequential decode path reads them back.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.audioTrack
            )
            encodeDoubleElement(descriptor, 1, value.time)
        }
    }
}
