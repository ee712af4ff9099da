/*
 * Converts SubtitleTrack to and from SubtitleTrackSurrogate. serialize copies the track's fields
 * into a surrogate and encodes it, and deserialize decodes a surrogate and rebuilds a
 * SubtitleTrack from the same fields. A round trip therefore keeps url, mimeType, label, id,
 * isDefault, language, isForced and roles.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SubtitleTrackSerializer : KSerializer<SubtitleTrack> {
    /**
     * The surrogate's descriptor is used so the format describes exactly the fields that both
     * directions read and write.
     */
    override val descriptor: SerialDescriptor = SubtitleTrackSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): SubtitleTrack {
        val surrogate = decoder.decodeSerializableValue(SubtitleTrackSurrogate.serializer())
        return SubtitleTrack(
            url = surrogate.url,
            mimeType = surrogate.mimeType,
            label = surrogate.label,
            id = surrogate.id,
            isDefault = surrogate.isDefault,
            language = surrogate.language,
            isForced = surrogate.isForced,
            roles = surrogate.roles,
        )
    }

    override fun serialize(encoder: Encoder, value: SubtitleTrack) {
        val surrogate = SubtitleTrackSurrogate(
            url = value.url,
            mimeType = value.mimeType,
            label = value.label,
            id = value.id,
            isDefault = value.isDefault,
            language = value.language,
            isForced = value.isForced,
            roles = value.roles,
        )

        encoder.encodeSerializableValue(SubtitleTrackSurrogate.serializer(), surrogate)
    }
}
