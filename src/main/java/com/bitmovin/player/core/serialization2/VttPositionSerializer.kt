/*
 * Writes a VttPosition as a bare value rather than an object, a number for a PositionValue and the
 * string "auto" for anything else.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.media.subtitle.vtt.VttPosition
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object VttPositionSerializer : KSerializer<VttPosition> {

    /**
     * The descriptor is borrowed from the generated VttPosition serializer, although the encoded
     * value is a primitive.
     */
    override val descriptor: SerialDescriptor = VttPosition.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing VttPosition not implemented")
    }

    /**
     * For example, a PositionValue with number 50.0 is written as 50.0.
     */
    override fun serialize(encoder: Encoder, value: VttPosition) {
        when (value) {
            is VttPosition.PositionValue -> encoder.encodeDouble(value.number)
            // every other position is written as "auto"
            else -> encoder.encodeString("auto")
        }
    }
}
