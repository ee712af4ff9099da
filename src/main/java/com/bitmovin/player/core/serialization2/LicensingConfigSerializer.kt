/*
 * Converts LicensingConfig to and from a structure with one optional Int element, "delay", whose
 * default is 0. Encoding omits the element when it equals 0 unless the format asks for defaults.
 * Decoding falls back to 0 when the element is absent, so both sides agree on that default.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.LicensingConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LicensingConfigSerializer : KSerializer<LicensingConfig> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.LicensingConfig",
        null,
        1,
    ).apply {
        // true marks delay as optional, so a missing delay is not an error.
        addElement("delay", true)
    }

    override fun serialize(encoder: Encoder, value: LicensingConfig) {
        encoder.encodeStructure(descriptor) {
            // Example: delay 0 under a format that skips defaults writes nothing, giving an empty
            // structure, while delay 5 is always written.
            if (shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.delay != 0) {
                encodeIntElement(descriptor, 0, value.delay)
            }
        }
    }

    override fun deserialize(decoder: Decoder): LicensingConfig {
        // The lambda's last expression becomes the result of decodeStructure, which is how the
        // decoded delay leaves the block.
        val delay = decoder.decodeStructure(descriptor) {
            var decodeDelayValid = false
            var delay = 0

            if (decodeSequentially()) {
                decodeDelayValid = true
                delay = decodeIntElement(descriptor, 0)
            } else {
                while (true) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            delay = decodeIntElement(descriptor, 0)
                            decodeDelayValid = true
                        }

                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
            // If no delay was seen, for example when decoding an empty object, the default 0 is
            // used; a repeated key keeps the last value read.
            if (decodeDelayValid) delay else 0
        }
        return LicensingConfig(delay = delay)
    }
}
