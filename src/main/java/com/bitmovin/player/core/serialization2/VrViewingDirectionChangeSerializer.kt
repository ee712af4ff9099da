/*
 * Encodes the field-less VR viewing-direction-change event as an empty structure. Decoding accepts
 * only an empty structure and returns a new instance.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializer(forClass = PlayerEvent.VrViewingDirectionChange::class)
internal object VrViewingDirectionChangeSerializer : KSerializer<PlayerEvent.VrViewingDirectionChange> {
    override fun deserialize(decoder: Decoder): PlayerEvent.VrViewingDirectionChange =
        decoder.decodeStructure(descriptor) {
            // Any element index that comes before DECODE_DONE means the input holds a field this
            // event cannot take, so decoding fails.
            val index = decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE)
                throw UnknownFieldException(index)
            PlayerEvent.VrViewingDirectionChange()
        }
    /**
     * Nothing from the value is read or written.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.VrViewingDirectionChange) =
        encoder.encodeStructure(descriptor) {}
}
