/*
 * Encodes date-range metadata by converting it to a surrogate and handing that to the surrogate's
 * generated serializer.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DateRangeMetadataSerializer : KSerializer<DateRangeMetadata> {
    /**
     * The descriptor is the surrogate's own, serial name included, unlike CueExitSerializer, which
     * renames it.
     */
    override val descriptor: SerialDescriptor = DateRangeMetadataSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DateRangeMetadata not implemented")
    }

    override fun serialize(encoder: Encoder, value: DateRangeMetadata) {
        // toSurrogate does the field mapping; this object only picks the serializer.
        encoder.encodeSerializableValue(DateRangeMetadataSurrogate.serializer(), value.toSurrogate())
    }
}
