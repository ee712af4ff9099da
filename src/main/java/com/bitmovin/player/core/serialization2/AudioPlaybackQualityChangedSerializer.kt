/*
 * Converts a PlayerEvent.AudioPlaybackQualityChanged to and from a two-element structure. Element
 * 0 is sourceQuality and holds oldAudioQuality, and element 1 is targetQuality and holds
 * newAudioQuality. AudioQuality values pass through a ContextualSerializer, so the format's
 * serializers module must supply their serializer at run time. The indices are shared by both
 * methods and by the decode bit mask. Both elements must appear on decode, even if their value is
 * null.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AudioPlaybackQualityChangedSerializer :
    KSerializer<PlayerEvent.AudioPlaybackQualityChanged> {
    /**
     * Declaration order fixes sourceQuality at index 0 and targetQuality at index 1; both methods
     * and the mask bits assume that order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.AudioPlaybackQualityChanged",
    ) {
        element("sourceQuality", ContextualSerializer(AudioQuality::class).descriptor)
        element("targetQuality", ContextualSerializer(AudioQuality::class).descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AudioPlaybackQualityChanged {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var oldAudioQuality: AudioQuality? = null
        var newAudioQuality: AudioQuality? = null
        // Bit mask of the elements that were read
        var seenElements: Int
        // In sequential mode the format guarantees both elements in order with none missing, so no
        // index lookup is needed and the mask becomes 3.
        if (compositeDecoder.decodeSequentially()) {
            oldAudioQuality = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = ContextualSerializer(AudioQuality::class),
            )
            newAudioQuality = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = ContextualSerializer(AudioQuality::class),
            )
            seenElements = 3
        } else {
            seenElements = 0
            // Otherwise indices arrive in whatever order the input has them, until DECODE_DONE;
            // any index other than 0 or 1 throws UnknownFieldException.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The earlier value is handed over so a repeated element can be merged;
                        // the last read wins in the variable.
                        oldAudioQuality = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = ContextualSerializer(AudioQuality::class),
                            previousValue = oldAudioQuality,
                        )
                        // Bit 1 records element 0 even when the decoded value is null.
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        newAudioQuality = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = ContextualSerializer(AudioQuality::class),
                            previousValue = newAudioQuality,
                        )
                        seenElements = seenElements or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Ending the structure first means the decoder has read its close before the check can
        // throw.
        compositeDecoder.endStructure(descriptor)
        // Both elements are required
        if (3 != (seenElements and 3)) {
            // Example: input with only targetQuality gives a mask of 2; 2 and 3 is 2, so this
            // throws and names sourceQuality, whose bit 1 is missing.
            throwMissingFieldException(seenElements, 3, descriptor)
        }
        return PlayerEvent.AudioPlaybackQualityChanged(oldAudioQuality, newAudioQuality)
    }

    /**
     * Both elements are always written in index order, with null written explicitly, inside the
     * structure that encodeStructure opens and closes.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.AudioPlaybackQualityChanged) {
        encoder.encodeStructure(descriptor) {
            this.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ContextualSerializer(AudioQuality::class),
                value = value.oldAudioQuality,
            )
            this.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = ContextualSerializer(AudioQuality::class),
                value = value.newAudioQuality,
            )
        }
    }
}
