/*
 * Converts an AdSource to and from a four-element structure: the AdSourceType "type", the String
 * "tag", and two optional Double timeouts whose default is 8.0. serialize writes the elements by
 * their descriptor index and leaves out a timeout equal to 8.0 unless the format asks for
 * defaults. deserialize accepts sequential or index-driven decoding and records each element it
 * reads as a bit in a mask. After decoding it requires "type" and "tag", throwing
 * MissingFieldException with their names if either is absent, while absent timeouts stay at 8.0.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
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
object AdSourceSerializer : KSerializer<AdSource> {

    /**
     * The element order here fixes indices 0 to 3, which serialize and deserialize both use, so
     * reordering or inserting elements breaks both methods.
     */
    private val surrogateDescriptor = buildClassSerialDescriptor(
        AdSource::class.java.name,
    ) {
        element("type", AdSourceType.serializer().descriptor)
        element<String>("tag")
        element<Double>("vastLoadTimeout", isOptional = true)
        element<Double>("videoLoadTimeout", isOptional = true)
    }

    override val descriptor: SerialDescriptor
        get() = surrogateDescriptor

    override fun serialize(encoder: Encoder, value: AdSource) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            AdSourceType.serializer(),
            value.type,
        )
        compositeEncoder.encodeStringElement(descriptor, 1, value.tag)
        // A timeout of 8.0 is written only if the format asks for defaults. For example, with
        // defaults off, 8.0 produces no key and 10.0 is written; the 8.0 here must match the
        // fallback used in deserialize.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.vastLoadTimeout != 8.0) {
            compositeEncoder.encodeDoubleElement(descriptor, 2, value.vastLoadTimeout)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.videoLoadTimeout != 8.0) {
            compositeEncoder.encodeDoubleElement(descriptor, 3, value.videoLoadTimeout)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AdSource {
        var type: AdSourceType? = null
        var tag: String? = null
        // Both timeouts start at 8.0, so an absent optional element yields the same value that
        // serialize omits.
        var vastLoadTimeout = 8.0
        var videoLoadTimeout = 8.0
        var decodedElements = 0
        decoder.decodeStructure(descriptor) {
            // In sequential mode the decoder supplies every element in order, so all four are read
            // and the mask becomes 0b1111, marking each element as present.
            if (decodeSequentially()) {
                type = decodeSerializableElement(
                    descriptor,
                    0,
                    AdSourceType.serializer(),
                    null,
                )
                tag = decodeStringElement(descriptor, 1)
                vastLoadTimeout = decodeDoubleElement(descriptor, 2)
                videoLoadTimeout = decodeDoubleElement(descriptor, 3)
                decodedElements = 0b1111
            } else {
                // Reads elements until the decoder reports the end of the structure
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The previously decoded type is passed in as the prior value in case
                            // the key appears more than once.
                            type = decodeSerializableElement(
                                descriptor,
                                0,
                                AdSourceType.serializer(),
                                type,
                            )
                            // Each bit's position equals the element index. For example, reading
                            // only type and tag leaves the mask at 0b0011.
                            decodedElements = decodedElements or (1 shl 0)
                        }
                        1 -> {
                            tag = decodeStringElement(descriptor, 1)
                            decodedElements = decodedElements or (1 shl 1)
                        }
                        2 -> {
                            vastLoadTimeout = decodeDoubleElement(descriptor, 2)
                            decodedElements = decodedElements or (1 shl 2)
                        }
                        3 -> {
                            videoLoadTimeout = decodeDoubleElement(descriptor, 3)
                            decodedElements = decodedElements or (1 shl 3)
                        }
                        CompositeDecoder.DECODE_DONE -> {
                            break
                        }
                        else -> {
                            // Any index other than 0 to 3 or DECODE_DONE ends decoding with an
                            // exception.
                            throw SerializationException("An unknown field for index $index")
                        }
                    }
                }
            }
        }
        // Only bits 0 and 1 (type and tag) are required. For example, a mask of 0b0101 gives
        // 0b0001 after masking, so missing becomes ["tag"].
        if (decodedElements and 0b0011 /* first two bits */ != 0b0011 /* both bits */) {
            val missing = (0 until 2)
                .filter { elementIndex -> (decodedElements and (1 shl elementIndex) == 0) }
                .map { elementIndex -> descriptor.getElementName(elementIndex) }
            throw MissingFieldException(missing, descriptor.serialName)
        }
        // Reaching this line means both required bits were set, so type and tag were assigned.
        return AdSource(checkNotNull(type), checkNotNull(tag), vastLoadTimeout, videoLoadTimeout)
    }
}
