/*
 * Serializes PlayerEvent.DvrWindowExceeded as an empty structure, because the event carries no
 * data. The descriptor declares no elements, and encoding just opens and closes the structure.
 * Decoding accepts input only if it has no fields, then returns a freshly built event.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object DvrWindowExceededEventSerializer : KSerializer<PlayerEvent.DvrWindowExceeded> {

    /**
     * A count of zero elements means every element index the decoder reports is unknown.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.DvrWindowExceeded", null, 0)
    override fun deserialize(decoder: Decoder): PlayerEvent.DvrWindowExceeded =
        decoder.beginStructure(descriptor).run {
            // Sequential mode has nothing to read. Otherwise the loop consumes the index stream,
            // where only DECODE_DONE is accepted, so any field present in the input throws
            // UnknownFieldException.
            if (!decodeSequentially()) {
                while(true) {
                    when(val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // The structure is closed before the event is constructed, so the decoder finishes
            // consuming it first.
            endStructure(descriptor)
            PlayerEvent.DvrWindowExceeded()
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.DvrWindowExceeded) =
        encoder.beginStructure(descriptor).run {
            endStructure(descriptor)
        }
}
