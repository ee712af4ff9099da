/*
 * Builds player audio tracks from a media3 track group and reports tracks that were filtered out.
 * Language, label and roles each come from the first format that carries them. An optional labeler
 * from the source config can then replace the label on a copy of the track.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.factory.DeficiencyService
import com.bitmovin.player.core.roles.FormatRoles
import com.bitmovin.player.core.loading.FormatUtils

/**
 * Creates an [AudioTrack] with a given ID from the formats of this track group.
 * The label is replaced by the one of the configured audio labeler, if there is one.
 */
internal fun TrackGroup.createAudioTrack(sourceConfig: SourceConfig, id: String?, isDefault: Boolean): AudioTrack {
    // Each field is taken separately from the first format that has a value for it, so later
    // formats only fill gaps.
    return with(FormatUtils.getFormat(this)) {
        // With no language on any format, "unknown" is used, and it is also the label fallback.
        val language = firstNotNullOfOrNull { it.language } ?: "unknown"
        // For HLS the format id serves as the label, and for other types the format label. If no
        // format has one, the language is used instead, for example "unknown".
        val trackLabel = firstNotNullOfOrNull { sourceConfig.type.getTrackId(it) } ?: language
        val trackId = firstOrNull { it.id != null }
        // Roles come from the first format with a non-null id; with no such format, the list is
        // empty.
        val roles = trackId?.let { FormatRoles.getRoles(it) }.orEmpty()

        val audioTrack = AudioTrack(
            url = "",
            label = trackLabel,
            id = id,
            language = language,
            isDefault = isDefault,
            roles = roles,
        )

        // The labeler sees the fully built track; a missing labeler or a null result keeps the
        // derived label.
        val newLabel = sourceConfig.labelingConfig.audioLabeler?.getAudioLabel(audioTrack) ?: audioTrack.label

        return@with audioTrack.copyAudioTrack(
            label = newLabel,
        )
    }
}

/**
 * Emit an event informing about a filtered audio track.
 */
internal fun DeficiencyService.reportFilteredTrack(
    filteredTrack: AudioTrack,
) = emitFilteredWarning(this, filteredTrack)

/**
 * HLS reads the format id, and every other source type reads the format label.
 */
private fun SourceType.getTrackId(format: Format) = when (this) {
    SourceType.Hls -> format.id
    else -> format.label
}

// Creates a new audio track with the given properties replaced.
private fun AudioTrack.copyAudioTrack(
    id: String? = this.id,
    label: String? = this.label,
    url: String = this.url,
    isDefault: Boolean = this.isDefault,
    language: String? = this.language,
    roles: List<String>? = this.roles,
): AudioTrack {
    // Parameters default to this track's values, so a call changes only the fields it names.
    return AudioTrack(
        url = url,
        label = label,
        id = id,
        isDefault = isDefault,
        language = language,
        roles = roles,
    )
}

private fun emitFilteredWarning(
    deficiencyService: DeficiencyService,
    track: AudioTrack,
) {
    // Only the language goes into the warning text; a null language is printed as "null".
    deficiencyService.emitEvent(
        SourceEvent.Warning(
            SourceWarningCode.MediaFiltered,
            "An audio track for language ${track.language} was filtered out of the source",
        ),
    )
}
