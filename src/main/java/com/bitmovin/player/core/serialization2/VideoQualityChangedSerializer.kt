/*
 * Serializer for the VideoQualityChanged source event, mapping its old and new VideoQuality to
 * elements named sourceQuality and targetQuality. Both qualities go through the contextual
 * serializer for VideoQuality, so the active SerializersModule must supply one. Decoding collects
 * each element with a presence flag and then throws if either is absent.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object VideoQualityChangedSerializer : KSerializer<SourceEvent.VideoQualityChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged") {
            // Serial names differ from the property names: index 0, sourceQuality, holds
            // oldVideoQuality and index 1, targetQuality, holds newVideoQuality; element order
            // must match the indices used below.
            element("sourceQuality", ContextualSerializer(VideoQuality::class).descriptor)
            element("targetQuality", ContextualSerializer(VideoQuality::class).descriptor)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityChanged) =
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ContextualSerializer(VideoQuality::class), value.oldVideoQuality)
            encodeSerializableElement(descriptor, 1, ContextualSerializer(VideoQuality::class), value.newVideoQuality)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityChanged =
        decoder.decodeStructure(descriptor) {
            val className = descriptor.serialName

            var oldQuality: VideoQuality? = null
            var oldQualitySeen = false
            var newQuality: VideoQuality? = null
            var newQualitySeen = false
            // Sequential decoders supply sourceQuality then targetQuality in that order, without
            // index lookups.
            if (decodeSequentially()) {
                oldQuality = decodeSerializableElement(descriptor, 0, ContextualSerializer(VideoQuality::class), null)
                oldQualitySeen = true
                newQuality = decodeSerializableElement(descriptor, 1, ContextualSerializer(VideoQuality::class), null)
                newQualitySeen = true
            } else {
                while (true) {
                    // Keyed decoders may return the elements in any order; indices other than 0
                    // and 1 throw UnknownFieldException.
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // A repeated sourceQuality key passes the earlier value back to the
                            // serializer as the old value.
                            oldQuality = decodeSerializableElement(descriptor, 0, ContextualSerializer(VideoQuality::class), oldQuality)
                            oldQualitySeen = true
                        }
                        1 -> {
                            newQuality = decodeSerializableElement(descriptor, 1, ContextualSerializer(VideoQuality::class), newQuality)
                            newQualitySeen = true
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }

            // The listed names are serial names, not property names: input holding only
            // targetQuality yields a list with sourceQuality, and the thrown exception names that
            // field.
            val missingFields = listOfNotNull(
                "sourceQuality".takeUnless { oldQualitySeen },
                "targetQuality".takeUnless { newQualitySeen },
            )
            if (missingFields.isNotEmpty()) throw MissingFieldException(missingFields, className)

            // Both assertions hold because each field was either seen or the exception above was
            // thrown.
            SourceEvent.VideoQualityChanged(
                oldQuality!!,
                newQuality!!,
            )
        }
}
