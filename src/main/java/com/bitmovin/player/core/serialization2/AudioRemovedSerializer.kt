/*
 * Converts SourceEvent.AudioRemoved to and from a two-element structure, with the track at index 0
 * and the time at index 1. The track's serializer is not fixed here: it is looked up by class from
 * the serializers module of the encoder or decoder in use. The time is a plain double. Decoding
 * reads the elements sequentially or by index, records each one in a bit mask, and throws unless
 * both were present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AudioRemovedSerializer : KSerializer<SourceEvent.AudioRemoved> {
    /**
     * ContextualSerializer resolves the AudioTrack serializer at run time from the format's
     * serializers module. If none is registered for AudioTrack, encoding or decoding the track
     * fails.
     */
    private val trackSerializer = ContextualSerializer(AudioTrack::class)

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioRemoved",
        null,
        2,
    ).apply {
        addElement("track", false)
        addElement("time", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioRemoved {
        val composite = decoder.beginStructure(descriptor)
        var track: AudioTrack? = null
        // 0.0 is only a placeholder; a missing time is caught by the mask check rather than
        // silently kept.
        var time = 0.0
        // Bit mask of the element indices that were decoded
        var seen = 0

        if (composite.decodeSequentially()) {
            track = composite.decodeSerializableElement(descriptor, 0, trackSerializer, null)
            time = composite.decodeDoubleElement(descriptor, 1)
            // 3 sets both bits: 1 for track and 2 for time.
            seen = 3
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        track = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = trackSerializer,
                            previousValue = track,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        time = composite.decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input holding only time gives seen 2. 2 and 3 is 2, not 3, so the call throws
        // and names track as missing.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // The element named track is passed as audioTrack. track!! holds because its bit is set
        // only after track was assigned.
        return SourceEvent.AudioRemoved(
            audioTrack = track!!,
            time = time,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioRemoved) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = trackSerializer,
                value = value.audioTrack,
            )
            encodeDoubleElement(descriptor, 1, value.time)
        }
    }
}
