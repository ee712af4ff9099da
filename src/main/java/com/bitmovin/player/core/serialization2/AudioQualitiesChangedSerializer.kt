/*
 * Converts SourceEvent.AudioQualitiesChanged to and from a two-element structure holding the old
 * and the new list of audio qualities, written by hand in the shape a generated serializer would
 * take. The descriptor fixes index 0 for the old list and 1 for the new, and both deserialize and
 * serialize address elements by those indices, so the three must change together. Each
 * AudioQuality inside the lists goes through a contextual serializer, so the format's serializers
 * module must supply one at runtime.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AudioQualitiesChangedSerializer : KSerializer<SourceEvent.AudioQualitiesChanged> {
    /**
     * The serial name and element names are what keyed formats such as JSON write as the type name
     * and keys, so renaming them changes the encoded form.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualitiesChanged",
    ) {
        element(
            elementName = "oldAudioQualities",
            descriptor = ListSerializer(ContextualSerializer(AudioQuality::class)).descriptor,
        )
        element(
            elementName = "newAudioQualities",
            descriptor = ListSerializer(ContextualSerializer(AudioQuality::class)).descriptor,
        )
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualitiesChanged {
        val input = decoder.beginStructure(descriptor)

        var oldAudioQualities: List<AudioQuality>? = null
        var newAudioQualities: List<AudioQuality>? = null
        // One bit per element read, used to detect missing fields
        var seen = 0

        // When the decoder reports sequential decoding, both elements arrive in declaration order
        // and are read directly by index, so both bits are set at once.
        if (input.decodeSequentially()) {
            oldAudioQualities = input.decodeSerializableElement(
                descriptor,
                0,
                ListSerializer(ContextualSerializer(AudioQuality::class)),
            )

            newAudioQualities = input.decodeSerializableElement(
                descriptor,
                1,
                ListSerializer(ContextualSerializer(AudioQuality::class)),
            )
            seen = 3
        } else {
            var loop = true
            while (loop) {
                // Formats that may reorder or omit keys are read index by index until DECODE_DONE.
                // A repeated key is decoded again with the value read so far passed in, and any
                // index other than 0 or 1 throws.
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        oldAudioQualities = input.decodeSerializableElement(
                            descriptor,
                            index,
                            ListSerializer(ContextualSerializer(AudioQuality::class)),
                            oldAudioQualities,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        newAudioQualities = input.decodeSerializableElement(
                            descriptor,
                            index,
                            ListSerializer(ContextualSerializer(AudioQuality::class)),
                            newAudioQualities,
                        )
                        seen = seen or 2
                    }

                    CompositeDecoder.DECODE_DONE -> loop = false

                    else -> throw SerializationException("Unknown index $index")
                }
            }
        }

        input.endStructure(descriptor)

        // Missing keys are caught here. For example, seen of 1 means only the old list arrived and
        // 2 means only the new one, and the exception names each field whose bit is absent.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // The bit check above ensures both variables were assigned before these assertions run.
        return SourceEvent.AudioQualitiesChanged(oldAudioQualities!!, newAudioQualities!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualitiesChanged) {
        val output = encoder.beginStructure(descriptor)

        output.encodeSerializableElement(
            descriptor,
            0,
            ListSerializer(ContextualSerializer(AudioQuality::class)),
            value.oldAudioQualities,
        )

        output.encodeSerializableElement(
            descriptor,
            1,
            ListSerializer(ContextualSerializer(AudioQuality::class)),
            value.newAudioQualities,
        )

        output.endStructure(descriptor)
    }
}
