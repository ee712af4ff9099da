/*
 * Converts the element-free PlayerEvent.PictureInPictureExit to and from an empty structure under
 * a fixed serial name. serialize hands off to encodeValue, which opens and closes the structure
 * without writing anything. deserialize accepts only an empty structure and builds a fresh event,
 * so nothing of the original instance is carried across.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object PictureInPictureExitSerializer : KSerializer<PlayerEvent.PictureInPictureExit> {
    /**
     * The empty builder block gives the descriptor zero elements, which the decode check below
     * depends on.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit") {}

    override fun serialize(encoder: Encoder, value: PlayerEvent.PictureInPictureExit) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: PlayerEvent.PictureInPictureExit) { encoder.encodeStructure(descriptor) { } }

    override fun deserialize(decoder: Decoder): PlayerEvent.PictureInPictureExit = decoder.decodeStructure(descriptor) {
        // In sequential mode there are no elements to read, so the structure is simply closed.
        if (!decodeSequentially()) {
            // A single index request is enough: for an empty input it returns DECODE_DONE at once.
            val index = decodeElementIndex(descriptor)
            // the event has no elements, so any index other than the end is unknown
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        // Every decode yields a new instance, as the event has no state to restore.
        PlayerEvent.PictureInPictureExit()
    }
}
