/*
 * Converts AudioQuality to and from a six-element structure. The order of the addElement calls
 * fixes each element's index, from 0 to 5. Serialize writes the elements in that order.
 * Deserialize reads them either straight through or by index, and records which ones arrived in a
 * bit mask. Decoding fails unless all six were present, including label and codec, which may hold
 * null. Both methods address elements by these indices, so reordering the descriptor means
 * changing both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AudioQualitySerializer : KSerializer<AudioQuality> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.media.audio.quality.AudioQuality",
        null,
        6,
    ).apply {
        // Each element is registered as non-optional, so a missing one makes deserialize throw
        // instead of falling back to a default.
        addElement("id", false)
        addElement("label", false)
        addElement("bitrate", false)
        addElement("averageBitrate", false)
        addElement("peakBitrate", false)
        addElement("codec", false)
    }

    override fun deserialize(decoder: Decoder): AudioQuality {
        val composite = decoder.beginStructure(descriptor)
        var id: String? = null
        var label: String? = null
        // The Int fields start at 0 only as placeholders; the mask check below rejects input where
        // any of them was not read.
        var bitrate = 0
        var averageBitrate = 0
        var peakBitrate = 0
        var codec: String? = null
        // Bit mask of the element indices that were decoded
        var seen = 0

        // Formats that report sequential decoding supply every element once, in index order. So
        // all six are read directly and the mask is set to 63, which is bits 1, 2, 4, 8, 16 and 32
        // combined.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0)
            label = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            bitrate = composite.decodeIntElement(descriptor, 2)
            averageBitrate = composite.decodeIntElement(descriptor, 3)
            peakBitrate = composite.decodeIntElement(descriptor, 4)
            codec = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            seen = 63
        } else {
            // Otherwise elements can arrive in any order. Each index read sets its own bit, and a
            // repeated index overwrites the earlier value.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        label = composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            label,
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        bitrate = composite.decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        averageBitrate = composite.decodeIntElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        peakBitrate = composite.decodeIntElement(descriptor, 4)
                        seen = seen or 16
                    }
                    5 -> {
                        codec = composite.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            String.serializer(),
                            codec,
                        )
                        seen = seen or 32
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the mask is checked, so a missing element is only
        // reported once the decoder has finished the whole structure.
        composite.endStructure(descriptor)
        // Example: input without codec leaves seen at 31. 31 and 63 is 31, not 63, so
        // throwMissingFieldException reports the element whose bit is still clear.
        if (seen and 63 != 63) {
            throwMissingFieldException(seen, 63, descriptor)
        }

        // id!! holds here because the lowest mask bit is set only after id was assigned from
        // decodeStringElement, which returns a non-null String.
        return AudioQuality(
            id = id!!,
            label = label,
            bitrate = bitrate,
            averageBitrate = averageBitrate,
            peakBitrate = peakBitrate,
            codec = codec,
        )
    }

    /**
     * Elements are written in the same index order that the sequential branch of deserialize reads
     * them.
     */
    override fun serialize(encoder: Encoder, value: AudioQuality) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.label,
            )
            encodeIntElement(descriptor, 2, value.bitrate)
            encodeIntElement(descriptor, 3, value.averageBitrate)
            encodeIntElement(descriptor, 4, value.peakBitrate)
            encodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                value.codec,
            )
        }
    }
}
