/*
 * Encodes an EventMessage by copying its scheme URI, value, duration, id, message data and type
 * into an EventMessageSurrogate. That surrogate is then handed to its own generated serializer, so
 * the written shape is entirely the surrogate's.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.emsg.EventMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object EventMessageSerializer : KSerializer<EventMessage> {

    /**
     * Reusing the surrogate's descriptor keeps the declared shape identical to what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor =
        EventMessageSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing EventMessage not implemented")
    }

    override fun serialize(encoder: Encoder, value: EventMessage) {
        val eventMessageSurrogate = EventMessageSurrogate(
            schemeIdUri = value.schemeIdUri,
            value = value.value,
            durationMs = value.durationMs,
            id = value.id,
            messageData = value.messageData,
            type = value.type,
        )

        encoder.encodeSerializableValue(EventMessageSurrogate.serializer(), eventMessageSurrogate)
    }
}
