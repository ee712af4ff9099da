/*
 * Converts PlayerEvent.Paused to and from a structure with one required double field, time, at
 * element index 0. Deserialize reads either sequentially or by index and then rebuilds the event,
 * while serialize writes the double directly.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object PausedEventSerializer : KSerializer<PlayerEvent.Paused> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1)
            .apply {
                addElement("time", false)
            }

    override fun deserialize(decoder: Decoder): PlayerEvent.Paused {
        // A flag is needed because every double, including the starting 0.0, is a valid time, so
        // the value alone cannot show whether the field was read.
        var isMissingTime = true
        var time = 0.0

        decoder.decodeStructure(descriptor) {
            // In sequential mode the decoder promises every element in descriptor order, so index
            // 0 is read once without a loop.
            if (decodeSequentially()) {
                time = decodeDoubleElement(descriptor, 0)
                isMissingTime = false
            } else {
                while (true) {
                    // Any index other than 0 or DECODE_DONE, such as an unrecognised key, raises
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> { time = decodeDoubleElement(descriptor, index); isMissingTime = false }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        if (isMissingTime) {
            throw MissingFieldException("time", descriptor.serialName)
        }

        return PlayerEvent.Paused(time)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Paused) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.time)
        }
    }
}
