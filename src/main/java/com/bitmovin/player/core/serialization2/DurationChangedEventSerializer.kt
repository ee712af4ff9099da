/*
 * Converts SourceEvent.DurationChanged to and from a structure holding two doubles: "from" at
 * index 0 and "to" at index 1. Decoding reads both values, either in fixed order or in whatever
 * order the format reports indices. It records each one in a bitmask and builds the event only
 * when both have arrived. Encoding writes both values in index order.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object DurationChangedEventSerializer : KSerializer<SourceEvent.DurationChanged> {
    /**
     * Both elements are added as non-optional (false), so decoded input that lacks either one is
     * rejected. The indices 0 and 1 given here must match those used in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.DurationChanged", null, 2).apply {
        addElement("from", false)
        addElement("to", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.DurationChanged =
        decoder.beginStructure(descriptor).run {
            // These zeros are only starting values; the mask check below stops them from being
            // returned unless both elements were decoded.
            var from = 0.0
            var to = 0.0
            // one bit per decoded element
            var seen = 0

            // In sequential mode the decoder gives values in descriptor order without indices, so
            // both are read directly and the mask is set to 3 (both bits).
            if (decodeSequentially()) {
                from = decodeDoubleElement(descriptor, 0)
                to = decodeDoubleElement(descriptor, 1)
                seen = 3
            } else {
                while(true) {
                    // Elements may arrive in any order. Bit 1 marks "from" and bit 2 marks "to". A
                    // repeated index overwrites the earlier value, and any index other than 0 or 1
                    // throws.
                    when(val idx = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            from = decodeDoubleElement(descriptor, idx)
                            seen = seen or 1
                        }
                        1 -> {
                            to = decodeDoubleElement(descriptor, idx)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(idx)
                    }
                }
            }

            endStructure(descriptor)
            // Example: input with only "to" leaves seen = 2. Since 2 and 3 is 2, not 3, a
            // missing-field exception is thrown for "from".
            if ((seen and 3) != 3) {
                throwMissingFieldException(seen, 3, descriptor)
            }
            SourceEvent.DurationChanged(from, to)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.DurationChanged) =
        encoder.beginStructure(descriptor).run {
            encodeDoubleElement(descriptor, 0, value.from)
            encodeDoubleElement(descriptor, 1, value.to)
            endStructure(descriptor)
        }
}
