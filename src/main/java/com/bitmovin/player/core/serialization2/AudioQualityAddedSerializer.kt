/*
 * Converts SourceEvent.AudioQualityAdded to and from a one-element structure whose single field,
 * audioQuality, is encoded through a contextual serializer that the format's serializers module
 * has to provide. Deserialize accepts both sequential and keyed decoding and rejects input that
 * lacks the field. Serialize writes the same element at index 0.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AudioQualityAddedSerializer : KSerializer<SourceEvent.AudioQualityAdded> {
    /**
     * Index 0 is the only element, so deserialize and serialize both address it by that index, and
     * the element name is the key keyed formats write.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded",
    ) {
        element(
            elementName = "audioQuality",
            descriptor = ContextualSerializer(AudioQuality::class).descriptor,
        )
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityAdded {
        val input = decoder.beginStructure(descriptor)

        var audioQuality: AudioQuality? = null
        // Set to 1 once the only element has been read
        var seen = 0

        // A sequential decoder delivers the element in place, so it is read once without looking
        // up an index.
        if (input.decodeSequentially()) {
            audioQuality = input.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioQuality::class),
            )
            seen = 1
        } else {
            var loop = true
            while (loop) {
                // Keyed formats are read until DECODE_DONE. A repeated audioQuality key is decoded
                // again with the earlier value passed in, and any other index throws.
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        audioQuality = input.decodeSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(AudioQuality::class),
                            audioQuality,
                        )
                        seen = 1
                    }

                    CompositeDecoder.DECODE_DONE -> loop = false

                    else -> throw SerializationException("Unknown index $index")
                }
            }
        }

        input.endStructure(descriptor)

        // An empty structure leaves seen at 0, so the missing-field exception reports audioQuality
        // instead of the assertion below failing.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return SourceEvent.AudioQualityAdded(audioQuality!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityAdded) {
        val output = encoder.beginStructure(descriptor)

        output.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AudioQuality::class),
            value.audioQuality,
        )

        output.endStructure(descriptor)
    }
}
