/*
 * Encodes VideoQuality as a nine-element structure and decodes it back. The descriptor fixes each
 * element's name, type, nullability and index, from id at 0 to height at 8. serialize writes all
 * nine indices in that order. deserialize reads them either in that order or in whatever order the
 * format reports, recording each one as a bit of a mask. The constructor runs only when all nine
 * bits are set, so every element must be present in the input, including the nullable label and
 * codec.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoQualitySerializer : kotlinx.serialization.KSerializer<VideoQuality> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.media.video.quality.VideoQuality") {
            // Indices follow the order of these calls, and both methods hard-code them, so
            // reordering or inserting an element here means renumbering every encode and decode
            // call too.
            element<String>("id")
            // The String? type marks this descriptor as nullable, matching the nullable encode and
            // decode calls used for index 1 and, with codec, index 5.
            element<String?>("label")
            element<Int>("bitrate")
            element<Int>("averageBitrate")
            element<Int>("peakBitrate")
            element<String?>("codec")
            element<Float>("frameRate")
            element<Int>("width")
            element<Int>("height")
        }

    override fun deserialize(decoder: Decoder): VideoQuality {
        return decoder.decodeStructure(descriptor) {
            // id is the only non-null field that starts as null and needs !! later. The numeric
            // locals start at zero, but those zeros never reach the constructor, because a missing
            // element fails the mask check first.
            var id: String? = null
            var label: String? = null
            var bitrate = 0
            var averageBitrate = 0
            var peakBitrate = 0
            var codec: String? = null
            var frameRate = 0.0f
            var width = 0
            var height = 0
            // bit mask of the element indices that have been read
            var seen = 0
            // A sequential decoder supplies all nine elements in order, so each is read by a fixed
            // index, and the mask is set in one step to 0x1ff, the nine low bits.
            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                // null is passed as previousValue because nothing has been read for label or codec
                // yet on this path.
                label = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                bitrate = decodeIntElement(descriptor, 2)
                averageBitrate = decodeIntElement(descriptor, 3)
                peakBitrate = decodeIntElement(descriptor, 4)
                codec = decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
                frameRate = decodeFloatElement(descriptor, 6)
                width = decodeIntElement(descriptor, 7)
                height = decodeIntElement(descriptor, 8)
                seen = 0x1ff
            } else {
                while (true) {
                    // Index i sets bit 1 shl i, for example height at 8 sets 0x100. A repeated
                    // index overwrites the value and sets the same bit again, and an index of 9 or
                    // more is rejected.
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> {
                            id = decodeStringElement(
                                descriptor = descriptor,
                                index = i,
                            )
                            seen = seen or 0x1
                        }

                        1 -> {
                            // The decoded label may be null; seen still records it, since whether
                            // the element was present is tracked separately from whether its value
                            // is null.
                            label = decodeNullableSerializableElement(
                                deserializer = String.serializer(),
                                descriptor = descriptor,
                                index = i,
                                previousValue = label,
                            )
                            seen = seen or 0x2
                        }

                        2 -> {
                            bitrate = decodeIntElement(
                                descriptor = descriptor,
                                index = i,
                            )
                            seen = seen or 0x4
                        }

                        3 -> {
                            averageBitrate = decodeIntElement(
                                descriptor = descriptor,
                                index = i,
                            )
                            seen = seen or 0x8
                        }

                        4 -> {
                            peakBitrate = decodeIntElement(
                                descriptor = descriptor,
                                index = i,
                            )
                            seen = seen or 0x10
                        }

                        5 -> {
                            codec = decodeNullableSerializableElement(
                                deserializer = String.serializer(),
                                descriptor = descriptor,
                                index = i,
                                previousValue = codec,
                            )
                            seen = seen or 0x20
                        }

                        6 -> {
                            frameRate = decodeFloatElement(
                                descriptor = descriptor,
                                index = i,
                            )
                            seen = seen or 0x40
                        }

                        7 -> {
                            width = decodeIntElement(
                                descriptor = descriptor,
                                index = i,
                            )
                            seen = seen or 0x80
                        }

                        8 -> {
                            height = decodeIntElement(
                                descriptor = descriptor,
                                index = i,
                            )
                            seen = seen or 0x100
                        }

                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            // For example, input lacking frameRate leaves bit 6 (0x40) clear, so seen is 0x1bf,
            // which differs from 0x1ff, and the exception names frameRate as missing.
            if ((seen and 0x1ff) != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)

            // Decoded values go straight to the constructor with no range checks here, so a
            // negative bitrate or zero width from the input passes through unchanged.
            VideoQuality(
                id = id!!,
                label = label,
                bitrate = bitrate,
                averageBitrate = averageBitrate,
                peakBitrate = peakBitrate,
                codec = codec,
                frameRate = frameRate,
                width = width,
                height = height,
            )
        }
    }

    /**
     * All nine elements are written in descriptor order, which sequential decoders depend on when
     * they read by fixed index.
     */
    override fun serialize(encoder: Encoder, value: VideoQuality) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.id,
            )
            // A null label is handed to the format through the nullable call rather than being
            // dropped here; codec at index 5 is handled the same way.
            encodeNullableSerializableElement(
                serializer = String.serializer(),
                descriptor = descriptor,
                index = 1,
                value = value.label,
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 2,
                value = value.bitrate,
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 3,
                value = value.averageBitrate,
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 4,
                value = value.peakBitrate,
            )
            encodeNullableSerializableElement(
                serializer = String.serializer(),
                descriptor = descriptor,
                index = 5,
                value = value.codec,
            )
            encodeFloatElement(
                descriptor = descriptor,
                index = 6,
                value = value.frameRate,
            )
            encodeIntElement(
                descriptor = descriptor,
                index = 7,
                value = value.width,
            )
            // height is the last index, 8, which is why the decoding mask is nine bits wide.
            encodeIntElement(
                descriptor = descriptor,
                index = 8,
                value = value.height,
            )
        }
    }
}
