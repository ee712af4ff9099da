/*
 * Converts video quality change events to a structure with two nullable quality elements. On the
 * wire they are named sourceQuality and targetQuality, and they map to the event's oldVideoQuality
 * and newVideoQuality. No serializer for VideoQuality is fixed here: a ContextualSerializer finds
 * one in the format's serializers module when encoding or decoding, so that module must provide
 * it. Decoding runs either sequentially or by index, and a two-bit mask makes sure both elements
 * were present, whether null or not.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoPlaybackQualityChangedSerializer : KSerializer<PlayerEvent.VideoPlaybackQualityChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged") {
            // The descriptor is wrapped with nullable to match the nullable element calls, which
            // may write or read null for either quality.
            element("sourceQuality", ContextualSerializer(VideoQuality::class).descriptor.nullable)
            element("targetQuality", ContextualSerializer(VideoQuality::class).descriptor.nullable)
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VideoPlaybackQualityChanged) =
        encodeValue(encoder, value)

    /**
     * One contextual instance serves both elements, and the serializer it delegates to is looked
     * up on each call from the encoder's or decoder's module.
     */
    private val qualitySerializer = ContextualSerializer(VideoQuality::class)
    fun encodeValue(encoder: Encoder, value: PlayerEvent.VideoPlaybackQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // Index 0 holds the old quality and index 1 the new one, matching the descriptor order
            // of sourceQuality then targetQuality.
            this.encodeNullableSerializableElement(descriptor, 0, qualitySerializer, value.oldVideoQuality)
            this.encodeNullableSerializableElement(descriptor, 1, qualitySerializer, value.newVideoQuality)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.VideoPlaybackQualityChanged {
        var oldVideoQuality: VideoQuality? = null
        var newVideoQuality: VideoQuality? = null
        // Bit mask of the elements that were read
        var seenFields = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                oldVideoQuality = decodeNullableSerializableElement(descriptor, 0, qualitySerializer, null)
                newVideoQuality = decodeNullableSerializableElement(descriptor, 1, qualitySerializer, null)
                seenFields = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            oldVideoQuality = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                qualitySerializer,
                                oldVideoQuality,
                            )
                            seenFields = seenFields or 1
                        }
                        1 -> {
                            newVideoQuality = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                qualitySerializer,
                                newVideoQuality,
                            )
                            seenFields = seenFields or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Bit 1 marks sourceQuality and bit 2 marks targetQuality. Input with only targetQuality
        // gives mask 2, so MissingFieldException is thrown.
        if (seenFields and 3 != 3) {
            throwMissingFieldException(seenFields, 3, descriptor)
        }

        // Named arguments tie each decoded value to its parameter, whatever the constructor's
        // parameter order is.
        return PlayerEvent.VideoPlaybackQualityChanged(
            newVideoQuality = newVideoQuality,
            oldVideoQuality = oldVideoQuality,
        )
    }
}
