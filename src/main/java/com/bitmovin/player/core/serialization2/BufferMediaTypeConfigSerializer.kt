/*
 * Converts BufferMediaTypeConfig to and from a structure with a single optional forwardDuration
 * element that defaults to 50.0. Decoding flags the element in a bit mask when it is read and
 * falls back to 50.0 otherwise. Encoding skips the value when it equals 50.0 unless the format
 * asks for defaults, so the two defaults have to match.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object BufferMediaTypeConfigSerializer : KSerializer<BufferMediaTypeConfig> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.buffer.BufferMediaTypeConfig", null, 1)
            .apply {
                addElement("forwardDuration", true)
            }

    override fun deserialize(decoder: Decoder): BufferMediaTypeConfig {
        var forwardDuration: Double? = null
        // Bit 0 is set only after forwardDuration is assigned, which keeps the later !! from
        // failing.
        var bitMask = 0

        decoder.beginStructure(descriptor).apply {

            if (decodeSequentially()) {
                forwardDuration = decodeDoubleElement(descriptor, 0)
                bitMask = bitMask or 0x1
            } else {
                // Any index other than 0 or DECODE_DONE throws, since the descriptor declares only
                // one element.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            forwardDuration = decodeDoubleElement(descriptor, index)
                            bitMask = bitMask or 0x1
                        }
                        else ->
                            throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)
        }

        // Example: an empty object leaves bitMask at 0 and yields 50.0, while one with
        // forwardDuration 30.0 sets bitMask to 1 and yields 30.0.
        return BufferMediaTypeConfig(
            if (bitMask and 0x1 == 0) 50.0 else forwardDuration!!,
        )
    }

    override fun serialize(encoder: Encoder, value: BufferMediaTypeConfig) {
        encoder.beginStructure(descriptor).apply {
            if (shouldEncodeElementDefault(descriptor, 0) || value.forwardDuration != 50.0) {
                encodeDoubleElement(descriptor, 0, value.forwardDuration)
            }
            endStructure(descriptor)
        }
    }
}
