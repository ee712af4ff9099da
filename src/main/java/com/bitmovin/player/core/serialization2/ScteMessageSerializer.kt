/*
 * Writes a ScteMessage by copying its key, value and type into a ScteMessageSurrogate and encoding
 * that with the surrogate's serializer. Deserializing always throws NotImplementedError.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.scte.ScteMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Customizes the serialization of [ScteMessage] by writing it as a [ScteMessageSurrogate].
 *
 * This serializer is write-only.
 */
internal object ScteMessageSerializer : KSerializer<ScteMessage> {
    override val descriptor: SerialDescriptor = ScteMessageSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ScteMessage) = encoder.encodeSerializableValue(
        ScteMessageSurrogate.serializer(),
        with(value) {
            // Inside with, a bare value would still resolve to the serialize parameter, so
            // this.value is needed to read the message's own value property.
            ScteMessageSurrogate(key, this.value, type)
        }
    )

    override fun deserialize(decoder: Decoder): Nothing = throw NotImplementedError("Deserializing ScteMessageSurrogate not implemented")

}
