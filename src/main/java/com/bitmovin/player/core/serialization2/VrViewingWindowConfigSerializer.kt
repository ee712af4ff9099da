/*
 * Serializes VrViewingWindowConfig as four optional doubles for the pitch and yaw bounds, each
 * with a default. The defaults 90, 360, -90 and 0 appear twice: as starting values in deserialize
 * and as comparison constants in serialize. If one place changes without the other, an omitted
 * element decodes to a different value than the one the encoder treated as default. No presence
 * mask is kept, because a missing element simply keeps its default.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.vr.VrViewingWindowConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object VrViewingWindowConfigSerializer : KSerializer<VrViewingWindowConfig> {
    /**
     * Every element is marked optional, so keyed input may leave out any of them without raising a
     * missing-field error.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.vr.VrViewingWindowConfig") {
        element<Double>("maxPitch", isOptional = true)
        element<Double>("maxYaw", isOptional = true)
        element<Double>("minPitch", isOptional = true)
        element<Double>("minYaw", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): VrViewingWindowConfig {
        // These starting values are what an element absent from keyed input decodes to, e.g. input
        // with only minYaw yields maxPitch 90.0.
        var maxPitch = 90.0
        var maxYaw = 360.0
        var minPitch = -90.0
        var minYaw = 0.0

        decoder.decodeStructure(descriptor) {
            // Sequential formats deliver every element in declaration order
            if (decodeSequentially()) {
                // A sequential format always supplies all four values, so every default is
                // overwritten.
                maxPitch = decodeDoubleElement(descriptor, 0)
                maxYaw = decodeDoubleElement(descriptor, 1)
                minPitch = decodeDoubleElement(descriptor, 2)
                minYaw = decodeDoubleElement(descriptor, 3)
            } else {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> maxPitch = decodeDoubleElement(descriptor, i)
                        1 -> maxYaw = decodeDoubleElement(descriptor, i)
                        2 -> minPitch = decodeDoubleElement(descriptor, i)
                        3 -> minYaw = decodeDoubleElement(descriptor, i)
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        return VrViewingWindowConfig(maxPitch, maxYaw, minPitch, minYaw)
    }

    override fun serialize(encoder: Encoder, value: VrViewingWindowConfig) {
        encoder.encodeStructure(descriptor) {
            // An element is skipped only when the format does not ask for defaults and the value
            // compares equal to its default. Double.compareTo orders -0.0 below 0.0 and treats NaN
            // as equal to itself.
            if (shouldEncodeElementDefault(descriptor, 0) || value.maxPitch.compareTo(90.0) != 0) {
                encodeDoubleElement(descriptor, 0, value.maxPitch)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.maxYaw.compareTo(360.0) != 0) {
                encodeDoubleElement(descriptor, 1, value.maxYaw)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.minPitch.compareTo(-90.0) != 0) {
                encodeDoubleElement(descriptor, 2, value.minPitch)
            }
            // Example: minYaw of -0.0 gives compareTo(0.0) = -1, so it is written and decodes back
            // as -0.0 rather than the default 0.0.
            if (shouldEncodeElementDefault(descriptor, 3) || value.minYaw.compareTo(0.0) != 0) {
                encodeDoubleElement(descriptor, 3, value.minYaw)
            }
        }
    }
}
