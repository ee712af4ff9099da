/*
 * Converts PlayerEvent.SourceAdded to and from a structure with two required elements: the added
 * Source at index 0 and an Int "index" at index 1. Source is looked up contextually in the
 * format's SerializersModule. When no contextual entry exists, the polymorphic serializer for
 * Source is used, and that needs the concrete subclass registered. Decoding accepts the elements
 * in any order, sets one bit per element, and checks the mask against 3 before building the event.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SourceAddedSerializer : KSerializer<PlayerEvent.SourceAdded> {

    /**
     * Element count 2 must match the two addElement calls, and their order fixes the indices used
     * everywhere else.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.SourceAdded",
        null,
        2,
    ).apply {
        addElement("source", false)
        addElement("index", false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.SourceAdded) {
        encoder.encodeStructure(descriptor) {
            // Contextual lookup with PolymorphicSerializer as the fallback and no type-argument
            // serializers (emptyArray).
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

    override fun deserialize(decoder: Decoder): PlayerEvent.SourceAdded {
        var source: Source? = null
        // 0 is only a placeholder; the mask check decides whether index was actually read.
        var index = 0
        // Bit mask of the elements that were read
        var seenElements = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                source = decodeSerializableElement<Source>(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                )
                index = decodeIntElement(descriptor, 1)
                // 3 has both bits set (1 for source, 2 for index), because the sequential path
                // always reads both elements.
                seenElements = 3
            } else {
                while (true) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            source = decodeSerializableElement<Source>(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = ContextualSerializer(
                                    Source::class,
                                    PolymorphicSerializer(Source::class),
                                    emptyArray(),
                                ),
                                previousValue = source,
                            )
                            // Bits are ORed in so each element's flag survives whatever order the
                            // keys arrive in.
                            seenElements = seenElements or 1
                        }

                        1 -> {
                            index = decodeIntElement(descriptor, 1)
                            seenElements = seenElements or 2
                        }

                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }
        // Example: input with only index gives mask 2. Since 2 and 3 is 2, not 3, a missing-field
        // error naming source is thrown.
        if ((seenElements and 3) != 3) {
            throwMissingFieldException(seenElements, 3, descriptor)
        }

        // source is non-null here because its bit passed the check above.
        return PlayerEvent.SourceAdded(source!!, index)
    }
}
