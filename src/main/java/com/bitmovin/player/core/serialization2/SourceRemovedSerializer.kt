/*
 * Converts PlayerEvent.SourceRemoved to and from a structure that holds the removed source and its
 * index, both required. The source goes through a contextual serializer whose fallback is the
 * polymorphic serializer for Source. A serializer registered in the format's module therefore
 * takes precedence; otherwise the concrete Source subclass is resolved polymorphically. Decoding
 * uses the same read bitmask and missing-field check as the other serializers here.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

internal object SourceRemovedSerializer : KSerializer<PlayerEvent.SourceRemoved> {

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PlayerEvent.SourceRemoved {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var source: Source? = null
        // index starts at 0 only as a placeholder; the required-field check guarantees it has been
        // read before it is used.
        var index = 0
        // Bit n is set once the element at index n has been read
        var decodedElements = 0
        if (compositeDecoder.decodeSequentially()) {
            source = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                null,
            )
            index = compositeDecoder.decodeIntElement(descriptor, 1)
            decodedElements = 0x3
        } else {
            while (true) {
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The same contextual serializer with polymorphic fallback is built for
                        // decoding and encoding, so both directions resolve Source the same way.
                        source = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                            source,
                        )
                        decodedElements = decodedElements or 0x1
                    }
                    1 -> {
                        index = compositeDecoder.decodeIntElement(descriptor, 1)
                        decodedElements = decodedElements or 0x2
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both elements are required
        if ((decodedElements and 0x3) != 0x3) {
            // Example: input with only index 2 gives mask 0x2, and the missing source is reported
            // by name before any object is built.
            throwMissingFieldException(decodedElements, 0x3, descriptor)
        }
        // source!! cannot fail here: bit 0x1 is set only after a non-nullable Source serializer
        // has assigned the value, and the check above requires that bit.
        return PlayerEvent.SourceRemoved(source!!, index)
    }

    /**
     * Both elements are always written, matching their required status; nothing is skipped as a
     * default.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.SourceRemoved) {
        encoder.apply {
            encodeStructure(descriptor) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                    value = value.source,
                )
                encodeIntElement(
                    descriptor = descriptor,
                    index = 1,
                    value = value.index,
                )
            }
        }
    }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.SourceRemoved") {
            element<Source>(
                elementName = "source",
                isOptional = false,
            )
            element<Int>(
                elementName = "index",
                isOptional = false,
            )
        }
}
