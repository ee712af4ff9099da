/*
 * Converts a VrStereoChanged event to and from a one-element structure whose Boolean "stereo"
 * holds isStereo. deserialize accepts sequential or index-driven decoding and tracks whether that
 * element was read with a one-bit mask. If "stereo" is absent it throws MissingFieldException, so
 * the initial false is never returned as a default.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent.VrStereoChanged
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

@OptIn(ExperimentalSerializationApi::class)
object VrStereoChangedSerializer : KSerializer<VrStereoChanged> {
    /**
     * The descriptor's serial name is given as a literal string, and "stereo" at index 0 is its
     * only element.
     */
    private val isStereoDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.VrStereoChanged",
    ) {
        element<Boolean>("stereo")
    }

    override val descriptor: SerialDescriptor
        get() = isStereoDescriptor

    override fun serialize(encoder: Encoder, value: VrStereoChanged) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.isStereo)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VrStereoChanged {
        var isStereo = false
        var decodedElements = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                isStereo = decodeBooleanElement(descriptor, 0)
                // In sequential mode the single element is always present, so bit 0 is set
                // directly.
                decodedElements = 1 shl 0
            } else {
                // Reads elements until the decoder reports the end of the structure
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            isStereo = decodeBooleanElement(descriptor, 0)
                            // If "stereo" appears more than once, the last value read wins.
                            decodedElements = decodedElements or (1 shl 0)
                        }
                        CompositeDecoder.DECODE_DONE -> {
                            break
                        }
                        else -> {
                            // Any index other than 0 or DECODE_DONE is rejected.
                            throw SerializationException("An unknown field for index $index")
                        }
                    }
                }
            }
        }
        // The mask must equal exactly 1. When nothing was read it is 0, so missing becomes
        // ["stereo"].
        if (decodedElements != 1 shl 0) {
            val missing = (0 until 1)
                .filter { elementIndex -> (decodedElements and (1 shl elementIndex) == 0) }
                .map { elementIndex -> descriptor.getElementName(elementIndex) }
            throw MissingFieldException(missing, descriptor.serialName)
        }
        // isStereo here always holds a decoded value rather than its initial false.
        return VrStereoChanged(isStereo)
    }
}
