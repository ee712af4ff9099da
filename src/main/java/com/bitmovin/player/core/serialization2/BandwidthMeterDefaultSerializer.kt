/*
 * Converts BandwidthMeterType.Default to and from a structure with one optional Int element, using
 * the kotlinx.serialization encoder and decoder calls directly. On decode, a missing element falls
 * back to 2000. On encode, the element is written only when it differs from 2000 or the format
 * asks for defaults, so both directions use the same default.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.BandwidthMeterType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object BandwidthMeterDefaultSerializer : KSerializer<BandwidthMeterType.Default> {
    /**
     * The element is optional, so input that leaves it out is accepted.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.BandwidthMeterType.Default") {
        element<Int>("bandwidthEstimateWeightLimit", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): BandwidthMeterType.Default {
        val bandwidthEstimateWeightLimit = decoder.decodeStructure(descriptor) {
            var bandwidthEstimateWeightLimit: Int? = null

            // In sequential mode the format supplies every element in declaration order, so index
            // 0 is read without asking for it.
            if (decodeSequentially()) {
                bandwidthEstimateWeightLimit = decodeIntElement(descriptor, index = 0)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // A repeated key overwrites the earlier value, so the last one wins.
                        0 -> bandwidthEstimateWeightLimit = decodeIntElement(descriptor, index = 0)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // Example: an empty object leaves the local null and yields 2000.
            bandwidthEstimateWeightLimit ?: 2000
        }

        return BandwidthMeterType.Default(bandwidthEstimateWeightLimit)
    }

    override fun serialize(encoder: Encoder, value: BandwidthMeterType.Default) {
        encoder.encodeStructure(descriptor) {
            // With defaults not requested, a value of 2000 writes an empty structure, which
            // decodes back to 2000.
            if (shouldEncodeElementDefault(descriptor, index = 0) || value.bandwidthEstimateWeightLimit != 2000) {
                encodeIntElement(descriptor, index = 0, value = value.bandwidthEstimateWeightLimit)
            }
        }
    }
}
