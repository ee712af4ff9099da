/*
 * Converts between media3 timeline and DASH manifest types and the player's metadata types, so
 * manifest periods and events can be read and event messages rebuilt from Metadata.
 */
package com.bitmovin.player.core.emsg

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.media3.exoplayer.dash.manifest.Period
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.bitmovin.media3.extractor.metadata.emsg.EventMessage as MediaParserEventMessage

internal fun Timeline.Window.toDashManifest(): DashManifest? =
    manifest as? DashManifest

/**
 * Each entry is cast to EventMessage, so Metadata holding any other entry type throws
 * ClassCastException.
 */
internal fun Metadata.toEventMessages(): List<EventMessage> = (0 until length())
    .map {
        get(it) as EventMessage
    }

internal fun DashManifest.toPeriods(): List<Period> = (0 until periodCount)
    .map { getPeriod(it) }

internal fun MediaParserEventMessage.toMetadataEventMessage() = EventMessage(
    this.schemeIdUri,
    this.value,
    this.durationMs.takeIf { it != C.TIME_UNSET },
    this.id,
    this.messageData,
)
