/*
 * Encodes CafSourceOptions as a structure of two required booleans and rebuilds it after checking
 * that both were present. serialize always writes withCredentials at index 0, then
 * manifestWithCredentials at index 1. deserialize reads them into locals and records each one in a
 * bit mask. It then throws a missing-field error if either bit is clear, and only then builds the
 * object.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.casting.data.caf.CafSourceOptions
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CafSourceOptionsSerializer : KSerializer<CafSourceOptions> {
    /**
     * Neither element is optional, and the declaration order fixes the indices 0 and 1 that
     * serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.casting.data.caf.CafSourceOptions") {
        element("withCredentials", Boolean.serializer().descriptor, isOptional = false)
        element(
            "manifestWithCredentials",
            Boolean.serializer().descriptor,
            isOptional = false
        )
    }

    override fun serialize(encoder: Encoder, value: CafSourceOptions) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.withCredentials)
            encodeBooleanElement(descriptor, 1, value.manifestWithCredentials)
        }
    }

    override fun deserialize(decoder: Decoder): CafSourceOptions {
        // Bit mask of the elements that have been decoded
        var seen0 = 0
        var local0 = false
        var local1 = false
        decoder.decodeStructure(descriptor) {
            // Sequential mode guarantees both elements in order, so the mask is set to both bits
            // (0x3) at once.
            if (decodeSequentially()) {
                local0 = decodeBooleanElement(descriptor, 0)
                local1 = decodeBooleanElement(descriptor, 1)
                seen0 = 0x00000003
            } else {
                // In indexed mode keys may come in any order: bit 0 marks withCredentials and bit
                // 1 marks manifestWithCredentials. A repeated key overwrites the value, and an
                // index outside 0..1 throws.
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            local0 = decodeBooleanElement(descriptor, 0)
                            seen0 = seen0 or 0x00000001
                        }
                        1 -> {
                            local1 = decodeBooleanElement(descriptor, 1)
                            seen0 = seen0 or 0x00000002
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with only withCredentials leaves seen0 = 1, and 1 and 3 = 1 ≠ 3, so
        // decoding fails on manifestWithCredentials. The false defaults of the locals are never
        // used for absent fields.
        if (seen0 and 0x00000003 != 0x00000003) {
            throwMissingFieldException(seen0, 0x00000003, descriptor)
        }
        // The object is built after decodeStructure has ended the structure, so the mask check
        // runs first.
        return CafSourceOptions(withCredentials = local0, manifestWithCredentials = local1)
    }
}
