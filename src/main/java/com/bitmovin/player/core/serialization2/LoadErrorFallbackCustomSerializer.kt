/*
 * Treats LoadErrorFallbackConfig.Custom as an empty structure. The descriptor has no elements, and
 * encoding opens and closes a structure with nothing inside. Decoding accepts only an empty
 * structure and returns a new Custom built with a null argument.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.LoadErrorFallbackConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object LoadErrorFallbackCustomSerializer : KSerializer<LoadErrorFallbackConfig.Custom> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.LoadErrorFallbackConfig.Custom")

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        if (!decodeSequentially()) {
            // Any index other than DECODE_DONE means the input carried an element, which this
            // empty descriptor cannot hold.
            val index = decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }

        // The result never depends on the input. The deprecation warning for this constructor is
        // suppressed.
        @Suppress("DEPRECATION")
        LoadErrorFallbackConfig.Custom(null)
    }

    override fun serialize(encoder: Encoder, value: LoadErrorFallbackConfig.Custom) {
        encoder.encodeStructure(descriptor) {
            // The class has no elements to encode
        }
    }
}
