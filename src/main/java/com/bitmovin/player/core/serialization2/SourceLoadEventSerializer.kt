/*
 * Encodes and decodes SourceEvent.Load as a structure with one required element, the source.
 * sourceSerializer handles that element in both directions, so a format whose module registers a
 * contextual Source serializer uses it, and any other format uses polymorphic handling. Decoding
 * reads the source either directly, for sequential formats, or through a loop over element
 * indices. A single flag then confirms that the source arrived before the event is built.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SourceLoadEventSerializer : KSerializer<SourceEvent.Load> {
    // Falls back to polymorphic serialization when no contextual serializer is registered
    private val sourceSerializer = ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray())

    /**
     * A single element named source sits at index 0, and both methods refer to it by that index.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Load") {
        element<Source>("source")
    }

    override fun deserialize(decoder: Decoder): SourceEvent.Load {
        var source: Source? = null
        // With one element, seen is only ever 0 or 1, so plain assignment replaces the bit-or used
        // for multi-element masks.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Sequential formats deliver every element in declaration order
            if (decodeSequentially()) {
                // Null is passed as the previous value because nothing has been read yet in
                // sequential mode.
                source = decodeSerializableElement(descriptor, 0, sourceSerializer, null)
                seen = 1
            } else {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // If the key repeats, the earlier decoded source is handed back to the
                            // serializer as the previous value.
                            source = decodeSerializableElement(descriptor, i, sourceSerializer, source)
                            seen = 1
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        // Example: an empty structure leaves seen at 0, so source is reported missing instead of
        // the event being built with a null source.
        if (1 != seen) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return SourceEvent.Load(source ?: error("'source' must not be null"))
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Load) {
        encoder.encodeStructure(descriptor) {
            // Encoding uses the same sourceSerializer as decoding, so both directions resolve the
            // Source serializer the same way.
            encodeSerializableElement(descriptor, 0, sourceSerializer, value.source)
        }
    }
}
