/*
 * Converts ViewingDirection by copying pitch, roll and yaw into ViewingDirectionData and back,
 * letting that class's serializer and descriptor define the encoded form; both methods must keep
 * the same three fields in step.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.vr.orientation.ViewingDirection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ViewingDirectionSerializer : KSerializer<ViewingDirection> {

    override val descriptor: SerialDescriptor = ViewingDirectionData.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ViewingDirection) {
        val data = ViewingDirectionData(
            pitch = value.pitch,
            roll = value.roll,
            yaw = value.yaw,
        )
        encoder.encodeSerializableValue(ViewingDirectionData.serializer(), data)
    }

    override fun deserialize(decoder: Decoder): ViewingDirection {
        // Decoding reads the data form first, then builds a new ViewingDirection from its three
        // values.
        val data = decoder.decodeSerializableValue(ViewingDirectionData.serializer())

        return ViewingDirection(
            pitch = data.pitch,
            roll = data.roll,
            yaw = data.yaw,
        )
    }
}
