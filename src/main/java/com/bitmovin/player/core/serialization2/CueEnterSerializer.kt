/*
 * Serializes a PlayerEvent.CueEnter by copying its cue's fields, plus metadata mapped from the
 * cue, into a CueEventSurrogate and encoding that surrogate in its place. Deserializing throws
 * NotImplementedError.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CueEnterSerializer : KSerializer<PlayerEvent.CueEnter> {

    override fun deserialize(decoder: Decoder): Nothing =
        throw NotImplementedError("Deserializing PlayerEvent.CueEnter not implemented")

    override fun serialize(encoder: Encoder, value: PlayerEvent.CueEnter) {
        encoder.apply {
            encodeSerializableValue(
                CueEventSurrogate.serializer(),
                CueEventSurrogate(
                    start = value.cue.start,
                    end = value.cue.end,
                    text = value.cue.text,
                    styledText = value.cue.styledText,
                    html = value.cue.html,
                    image = value.cue.image,
                    metadata = CueMetadataMapper.map(value.cue),
                ),
            )
        }
    }

    /**
     * Reuses the surrogate's descriptor under the name PlayerEvent.CueEnter, so the declared
     * element layout matches what serialize actually writes through the surrogate serializer.
     */
    override val descriptor: SerialDescriptor =
        SerialDescriptor("PlayerEvent.CueEnter", CueEventSurrogate.serializer().descriptor)
}
