/*
 * Converts SourceEvent.VideoQualityRemoved to and from a structure whose only element,
 * videoQuality at index 0, goes through a contextual serializer. The VideoQuality format actually
 * used is the serializer that the encoder's or decoder's SerializersModule registers for that
 * class. Decoding requires the element to be present and rejects any other index, and encoding
 * always writes it.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoQualityRemovedSerializer : kotlinx.serialization.KSerializer<SourceEvent.VideoQualityRemoved> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved") {
            // The contextual descriptor does not list VideoQuality's fields; the serializer
            // registered in the module brings its own descriptor when the element is written or
            // read.
            element("videoQuality", ContextualSerializer(VideoQuality::class).descriptor)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityRemoved {
        return decoder.decodeStructure(descriptor) {
            // Starts null, so the !! at construction can pass only once index 0 has been decoded.
            var videoQuality: VideoQuality? = null
            // bit mask of the element indices that have been read
            var seen = 0
            // Sequential formats guarantee the single element, so it is read directly at index 0
            // and the bit is set.
            if (decodeSequentially()) {
                videoQuality = decodeSerializableElement(
                    deserializer = ContextualSerializer(VideoQuality::class),
                    descriptor = descriptor,
                    index = 0,
                )
                seen = 1
            } else {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> {
                            // previousValue hands any quality already read to the deserializer
                            // when the key repeats; seen is assigned 1 rather than or-ed because
                            // bit 0 is the only bit.
                            videoQuality = decodeSerializableElement(
                                deserializer = ContextualSerializer(VideoQuality::class),
                                descriptor = descriptor,
                                index = i,
                                previousValue = videoQuality,
                            )
                            seen = 1
                        }

                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            // Input without videoQuality leaves seen at 0 and throws MissingFieldException, so the
            // !! below never meets an unread value.
            if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

            SourceEvent.VideoQualityRemoved(
                videoQuality = videoQuality!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityRemoved) {
        encoder.encodeStructure(descriptor) {
            // Fails when the encoder's module has no VideoQuality serializer, because this
            // contextual lookup is created without a fallback.
            encodeSerializableElement(
                serializer = ContextualSerializer(VideoQuality::class),
                descriptor = descriptor,
                index = 0,
                value = value.videoQuality,
            )
        }
    }
}
