/*
 * Converts a SourceEvent.AudioQualityChanged to and from a two-element structure holding the old
 * and new AudioQuality, each handled by a contextual serializer that the format resolves at
 * runtime. Serializing writes both elements in descriptor order. Deserializing reads them either
 * in one pass or through an index loop, and records each element seen in a bit mask. It then
 * rejects input where either element never appeared.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object AudioQualityChangedSerializer : KSerializer<SourceEvent.AudioQualityChanged> {
    // The old quality is written as "sourceQuality" and the new one as "targetQuality",
    // both through contextual serializers.
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged",
        null,
        2,
    )
        .apply {
            // Both elements are declared non-optional, so each must appear in the input even when
            // its value is null.
            addElement("sourceQuality", false)
            addElement("targetQuality", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityChanged {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var sourceQuality: AudioQuality? = null
        var targetQuality: AudioQuality? = null
        // Bit 1 marks sourceQuality as read and bit 2 marks targetQuality; 3 means both were seen.
        var flags = 0

        // When the decoder promises that every element comes in descriptor order, both are read
        // directly and the mask is set to 3 without checking.
        if (composite.decodeSequentially()) {
            sourceQuality = composite
                .decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(AudioQuality::class), null) as AudioQuality?
            targetQuality = composite
                .decodeNullableSerializableElement(descriptor, 1, ContextualSerializer(AudioQuality::class), null) as AudioQuality?
            flags = 3
        } else {
            var continueDecode = true
            while (continueDecode) {
                // -1 is the decoder's end-of-structure marker; any index other than 0 or 1 fails.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> continueDecode = false
                    0 -> {
                        // The earlier value is passed as the old value, so the decoder may merge a
                        // repeated key into it.
                        sourceQuality = composite
                            .decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(AudioQuality::class), sourceQuality) as AudioQuality?
                        flags = flags or 1
                    }
                    1 -> {
                        targetQuality = composite
                            .decodeNullableSerializableElement(descriptor, 1, ContextualSerializer(AudioQuality::class), targetQuality) as AudioQuality?
                        flags = flags or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // For example, input with only targetQuality leaves flags at 2, and the missing-field
        // error then names sourceQuality.
        if (flags != 3) {
            throwMissingFieldException(flags, 3, descriptor)
        }
        // Element 0 becomes the first constructor argument, matching serialize, which writes
        // oldAudioQuality at index 0.
        return SourceEvent.AudioQualityChanged(sourceQuality, targetQuality)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityChanged) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // A null quality is written as an explicit null rather than being skipped.
        output.encodeNullableSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AudioQuality::class),
            value.oldAudioQuality,
        )
        output.encodeNullableSerializableElement(
            descriptor,
            1,
            ContextualSerializer(AudioQuality::class),
            value.newAudioQuality,
        )
        output.endStructure(descriptor)
    }
}
