/*
 * Encodes a DrmDataParsed event as a structure holding its DrmData. The file-level annotation
 * marks DrmData as contextual, so its serializer is looked up at encode time in the encoder's
 * serializers module.
 */
@file:UseContextualSerialization(DrmData::class)

package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseContextualSerialization
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

@Serializer(forClass = SourceEvent.DrmDataParsed::class)
internal object DrmDataParsedSerializer : KSerializer<SourceEvent.DrmDataParsed> {
    override fun serialize(encoder: Encoder, value: SourceEvent.DrmDataParsed) {
        encoder.encodeStructure(descriptor) {
            // ContextualSerializer throws at encode time if the encoder's module has no serializer
            // registered for DrmData.
            encodeSerializableElement(descriptor, 0, ContextualSerializer(DrmData::class), value.data)
        }
    }
}
