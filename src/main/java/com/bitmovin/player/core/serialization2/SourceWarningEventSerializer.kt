/*
 * Encodes and decodes SourceEvent.Warning as a structure of a warning code and a message string.
 * The code is delegated to SourceWarningCodeSerializer, and the message is a plain string. Element
 * indices come from the descriptor: 0 for code and 1 for message. On decode, sequential formats
 * fill both elements in order. Keyed formats are read in a loop, where each arriving index sets a
 * bit in a mask. The two-argument Warning constructor runs only after the mask confirms that both
 * elements arrived.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
internal object SourceWarningEventSerializer : KSerializer<SourceEvent.Warning> {
    /**
     * Both elements are required, and their declaration order sets the indices that serialize and
     * deserialize rely on.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Warning") {
        element<SourceWarningCode>("code")
        element<String>("message")
    }

    override fun deserialize(decoder: Decoder): SourceEvent.Warning {
        var code: SourceWarningCode? = null
        var message: String? = null
        // Bit 1 is set when code arrives and bit 2 when message arrives; any value other than 3
        // after decoding is an error.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Sequential formats deliver every element in declaration order
            if (decodeSequentially()) {
                code = decodeSerializableElement(descriptor, 0, SourceWarningCodeSerializer)
                message = decodeStringElement(descriptor, 1)
                // Sequential decoding guarantees both elements, so the mask is set to 3 directly.
                seen = 3
            } else {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // Passing the current code lets a repeated code key be decoded with
                            // the earlier value as its previous value.
                            code = decodeSerializableElement(descriptor, i, SourceWarningCodeSerializer, code)
                            seen = seen or 1
                        }
                        1 -> {
                            message = decodeStringElement(descriptor, i)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        // Both elements are required
        if (3 != (seen and 3)) {
            // Example: input with only a code leaves seen at 1; 1 and 3 is 1, so message is
            // reported missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return SourceEvent.Warning(code ?: error("'code' must not be null"), message ?: error("'message' must not be null"))
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Warning) {
        encoder.encodeStructure(descriptor) {
            // The order code then message matches the descriptor indices, which sequential readers
            // depend on.
            encodeSerializableElement(descriptor, 0, SourceWarningCodeSerializer, value.code)
            encodeStringElement(descriptor, 1, value.message)
        }
    }
}
