/*
 * Converts BandwidthMeterType.Experimental to and from a structure of three optional elements: an
 * Int, a Double and a Long at indices 0, 1 and 2. Decoding collects each element into a nullable
 * local, then fills any that are still null with 5, 0.7 or 524288L. Encoding skips each element
 * that equals its default unless the format asks for defaults. The descriptor order, the indices
 * in both methods and the defaults must stay in step, or a value is read into the wrong field or
 * lost.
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

internal object BandwidthMeterExperimentalSerializer : KSerializer<BandwidthMeterType.Experimental> {
    /**
     * The order of these elements fixes the indices 0 to 2 used in both methods below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.BandwidthMeterType.Experimental") {
        element<Int>("slidingPercentileMaxSampleCount", isOptional = true)
        element<Double>("slidingPercentile", isOptional = true)
        element<Long>("minBytesTransferred", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): BandwidthMeterType.Experimental {
        val meterType = decoder.decodeStructure(descriptor) {
            var slidingPercentileMaxSampleCount: Int? = null
            var slidingPercentile: Double? = null
            var minBytesTransferred: Long? = null

            // In sequential mode the format supplies all three in declaration order, so no index
            // lookup and no default is needed.
            if (decodeSequentially()) {
                slidingPercentileMaxSampleCount = decodeIntElement(descriptor, index = 0)
                slidingPercentile = decodeDoubleElement(descriptor, index = 1)
                minBytesTransferred = decodeLongElement(descriptor, index = 2)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> slidingPercentileMaxSampleCount = decodeIntElement(descriptor, index = 0)
                        1 -> slidingPercentile = decodeDoubleElement(descriptor, index = 1)
                        // Any index other than 0 to 2 throws UnknownFieldException, and a repeated
                        // index keeps the last value read.
                        2 -> minBytesTransferred = decodeLongElement(descriptor, index = 2)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // Example: input holding only slidingPercentile 0.9 gives Experimental(5, 0.9,
            // 524288L).
            BandwidthMeterType.Experimental(
                slidingPercentileMaxSampleCount ?: 5,
                slidingPercentile ?: 0.7,
                minBytesTransferred ?: 524288L,
            )
        }
        return meterType
    }

    override fun serialize(encoder: Encoder, value: BandwidthMeterType.Experimental) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, index = 0) || value.slidingPercentileMaxSampleCount != 5) {
                encodeIntElement(descriptor, index = 0, value = value.slidingPercentileMaxSampleCount)
            }
            // The Double is compared exactly, so it is left out only when it is exactly 0.7.
            if (shouldEncodeElementDefault(descriptor, index = 1) || value.slidingPercentile != 0.7) {
                encodeDoubleElement(descriptor, index = 1, value = value.slidingPercentile)
            }
            if (shouldEncodeElementDefault(descriptor, index = 2) || value.minBytesTransferred != 524288L) {
                encodeLongElement(descriptor, index = 2, value = value.minBytesTransferred)
            }
        }
    }
}
