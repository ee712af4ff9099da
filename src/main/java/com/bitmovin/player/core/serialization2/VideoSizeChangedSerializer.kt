/*
 * Reads and writes PlayerEvent.VideoSizeChanged by hand as three required primitive elements: Int
 * width, Int height and Float aspectRatio. deserialize reads them either in one sequential pass or
 * through an index loop. Each received index sets a bit in a mask, and the event is built only
 * when all three bits are present. serialize delegates to serializeValue, which writes the three
 * values in index order.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoSizeChangedSerializer : KSerializer<PlayerEvent.VideoSizeChanged> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged",
        null,
        3,
    ).apply {
        addElement("width", false)
        addElement("height", false)
        // None of the three elements is optional, so the decoder must see each one.
        addElement("aspectRatio", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.VideoSizeChanged {
        val composite = decoder.beginStructure(descriptor)
        // These zero values are placeholders; the mask check prevents them from being used when a
        // field is missing.
        var width = 0
        var height = 0
        var aspectRatio = 0F
        // Bits: 1 for width, 2 for height, 4 for aspectRatio.
        var seen = 0

        // A sequential decoder supplies the elements in index order, so they are read directly.
        if (composite.decodeSequentially()) {
            width = composite.decodeIntElement(descriptor, 0)
            height = composite.decodeIntElement(descriptor, 1)
            aspectRatio = composite.decodeFloatElement(descriptor, 2)
            // All three bits are set (1 or 2 or 4 = 7).
            seen = 7
        } else {
            // Loops until DECODE_DONE; any index outside 0..2 throws UnknownFieldException.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        width = composite.decodeIntElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        height = composite.decodeIntElement(descriptor, index)
                        seen = seen or 2
                    }
                    2 -> {
                        aspectRatio = composite.decodeFloatElement(descriptor, index)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // All three bits are required. For example, input without aspectRatio gives seen = 3, and
        // 3 and 7 = 3, which is not 7, so decoding throws for aspectRatio.
        if ((seen and 7) != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }

        return PlayerEvent.VideoSizeChanged(
            width = width,
            height = height,
            aspectRatio = aspectRatio,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VideoSizeChanged) {
        serializeValue(encoder, value)
    }

    fun serializeValue(encoder: Encoder, value: PlayerEvent.VideoSizeChanged) {
        val composite = encoder.beginStructure(descriptor)
        // Every element is always written, because none has a default that could be skipped.
        composite.encodeIntElement(descriptor, 0, value.width)
        composite.encodeIntElement(descriptor, 1, value.height)
        composite.encodeFloatElement(descriptor, 2, value.aspectRatio)
        composite.endStructure(descriptor)
    }
}
