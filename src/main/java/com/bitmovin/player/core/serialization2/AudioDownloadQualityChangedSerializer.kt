/*
 * Converts a SourceEvent.AudioDownloadQualityChanged to and from a two-element structure. Element
 * 0 is sourceQuality and holds oldAudioQuality, and element 1 is targetQuality and holds
 * newAudioQuality. Each AudioQuality goes through a ContextualSerializer, so its serializer is
 * looked up in the format's serializers module at run time. Both methods hard-code the
 * descriptor's indices. Decoding demands both elements, though either may be null.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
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
internal object AudioDownloadQualityChangedSerializer :
    KSerializer<SourceEvent.AudioDownloadQualityChanged> {
    /**
     * Indices follow declaration order, so sourceQuality is 0 and targetQuality is 1; reordering
     * these changes the indices both methods rely on.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.SourceEvent.AudioDownloadQualityChanged",
    ) {
        element("sourceQuality", ContextualSerializer(AudioQuality::class).descriptor)
        element("targetQuality", ContextualSerializer(AudioQuality::class).descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioDownloadQualityChanged {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var oldAudioQuality: AudioQuality? = null
        var newAudioQuality: AudioQuality? = null
        // Bit mask of the elements that were read
        var seenElements: Int
        // A sequential format promises every element in index order with none skipped, so both are
        // read directly and the mask is set to 3 at once.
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
            // Otherwise the format names elements by index, in any order, until it returns
            // DECODE_DONE.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Passing the earlier value lets the format merge a repeated element; the
                        // variable keeps whatever was read last.
                        oldAudioQuality = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = ContextualSerializer(AudioQuality::class),
                            previousValue = oldAudioQuality,
                        )
                        // An explicit null still sets the bit, so null counts as present.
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
        // The structure is closed before the missing-field check, so the decoder has consumed all
        // of it even when that check throws.
        compositeDecoder.endStructure(descriptor)
        // Both elements are required
        if (3 != (seenElements and 3)) {
            // Example: input holding only sourceQuality leaves the mask at 1; 1 and 3 is 1, not 3,
            // so this throws and reports targetQuality, whose bit 2 is unset.
            throwMissingFieldException(seenElements, 3, descriptor)
        }
        return SourceEvent.AudioDownloadQualityChanged(oldAudioQuality, newAudioQuality)
    }

    /**
     * Writes both elements in index order, nulls included, between the begin and end that
     * encodeStructure adds.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.AudioDownloadQualityChanged) {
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
