/*
 * Converts ad click events to and from a one-element structure that holds the click-through URL,
 * using kotlinx.serialization's encoder and decoder. Encoding writes element 0 inside a single
 * structure. Decoding reads it either in one sequential pass or by looping over element indexes,
 * then checks a bit mask so that input without the element fails. The element is nullable but not
 * optional: an explicit null decodes, but a missing key throws.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdClickedSerializer : KSerializer<PlayerEvent.AdClicked> {
    /**
     * The serial name and the element name "clickThroughUrl" are what formats such as JSON see, so
     * renaming either one changes the wire shape.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdClicked") {
            element<String?>("clickThroughUrl")
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdClicked) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: PlayerEvent.AdClicked) {
        encoder.encodeStructure(descriptor) {
            this.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.clickThroughUrl)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdClicked {
        var clickThroughUrl: String? = null
        // Bit mask of the elements that were read
        var seenFields = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // Sequential decoding means the format delivers every element in order, so element
                // 0 is read once with no previous value and its bit is set directly.
                clickThroughUrl = this.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                seenFields = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The value read so far is passed as the previous value, which the
                            // decoder may use when the key appears more than once.
                            clickThroughUrl = this.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                String.serializer(),
                                clickThroughUrl,
                            )
                            seenFields = 1
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // With one element, the mask is 1 only when that element was read. A payload with no
        // clickThroughUrl key leaves the mask at 0 and throws MissingFieldException.
        if (seenFields != 1) {
            throwMissingFieldException(seenFields, 1, descriptor)
        }

        return PlayerEvent.AdClicked(clickThroughUrl)
    }
}
