/*
 * Serializer for SeekPosition as a two-element structure, with source at index 0 and time at index
 * 1. The Source is resolved through the module's contextual serializer for Source, or through
 * polymorphic serialization of Source when no contextual one is registered, so the concrete
 * subclass needs a registered serializer either way. Decoding gathers both fields, in sequence or
 * by index, and reports every missing one in a single exception.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object SeekPositionSerializer : KSerializer<SeekPosition> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.data.SeekPosition") {
            element("source", ContextualSerializer(Source::class).descriptor)
            element<Double>("time")
        }

    override fun serialize(encoder: Encoder, value: SeekPosition) =
        encoder.encodeStructure(descriptor) {
            // The same contextual serializer with a polymorphic fallback is built here and at each
            // decode site; changing one without the others would make the two directions disagree.
            encodeSerializableElement(descriptor, 0, ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()), value.source)
            encodeDoubleElement(descriptor, 1, value.time)
        }

    override fun deserialize(decoder: Decoder): SeekPosition =
        decoder.decodeStructure(descriptor) {
            val className = descriptor.serialName

            var source: Source? = null
            var sourceSeen = false
            // The 0.0 starting value is never returned, since a missing time makes decoding throw
            // below.
            var time: Double = 0.0
            var timeSeen = false

            // Sequential decoders give both elements in descriptor order, source then time.
            if (decodeSequentially()) {
                source = decodeSerializableElement(descriptor, 0, ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()), null)
                sourceSeen = true
                time = decodeDoubleElement(descriptor, 1)
                timeSeen = true
            } else {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            source = decodeSerializableElement(descriptor, 0, ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()), source)
                            sourceSeen = true
                        }
                        1 -> {
                            time = decodeDoubleElement(descriptor, 1)
                            timeSeen = true
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }

            // Example: input with only time gives a list holding source; empty input gives source
            // and time, both reported in one exception.
            val missingFields = listOfNotNull(
                "source".takeUnless { sourceSeen },
                "time".takeUnless { timeSeen },
            )
            if (missingFields.isNotEmpty()) throw MissingFieldException(missingFields, className)

            // source!! cannot fail here, because a missing source has already thrown.
            SeekPosition(
                source!!,
                time,
            )
        }
}
