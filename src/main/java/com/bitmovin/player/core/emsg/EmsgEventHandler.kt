/*
 * Turns the DASH manifest event streams of one source into player metadata, emits a MetadataParsed
 * event for each newly seen item and registers every item in an event schedule. Each non-null
 * availability info value from the store triggers a lookup of this source's window in the current
 * timeline. The manifest is parsed again only when that window yields a DASH manifest that differs
 * from the last one. Parsing rebuilds the whole metadata set, emits only the items absent from the
 * previous set, then replaces the set and rebuilds the schedule from it. Disposal cancels the
 * collecting scope and forgets which items were emitted.
 */
package com.bitmovin.player.core.emsg

import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.availability.AvailabilityInfo
import com.bitmovin.player.core.availability.AvailabilityInfoUtils
import com.bitmovin.player.core.event.ComponentSettings
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.TimelineUtils
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.util.EventSchedule
import com.bitmovin.player.core.util.TimeUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

internal class EmsgEventHandler(
    scopeProvider: ScopeProvider,
    private val sourceId: String,
    private val store: PlayerStore,
    private val eventEmitter: ComponentSettings,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: EventSchedule,
) : Disposable {
    /**
     * Hosts the availability collector started in init; dispose cancels it, which stops any
     * further parsing.
     */
    private val scope = scopeProvider.createMainScope()

    /**
     * Last manifest parsed, compared by inequality so an unchanged manifest is not parsed and
     * emitted again.
     */
    private var manifest: DashManifest? = null

    // We use the parsed metadata set to check if a metadata item has been emitted already and avoid sending it again
    private var parsedMetadata: Set<Metadata> = emptySet()

    init {
        store.queryableComponentObserver
            .availabilityInfo
            .state
            .filterNotNull()
            .mapLatest { availabilityInfo ->
                val newManifest = TimelineUtils
                    .findWindow(exoPlayer.currentTimeline, sourceId)
                    ?.toDashManifest()

                // A missing window or non-DASH manifest gives null here, which leaves the previous
                // manifest, metadata set and schedule untouched.
                if (manifest != newManifest && newManifest != null) {
                    manifest = newManifest

                    // Parse all metadata from the manifest and store them in a set
                    newManifest.emitMetadata(availabilityInfo)
                }
            }.launchIn(scope)
    }

    private fun DashManifest.emitMetadata(availabilityInfo: AvailabilityInfo) {
        buildSet {
            // Presentation times and events are paired by index, and zip stops at the shorter of
            // the two arrays.
            toPeriods().forEach { period ->
                period.eventStreams.forEach { eventStream ->
                    eventStream.presentationTimesUs
                        .asSequence()
                        .zip(eventStream.events.asSequence())
                        .forEach { (presentationTime, event) ->
                            var startTime = period.startMs + TimeUtils.microsecondsToMilliseconds(presentationTime)

                            // Example: a period start of 10000 ms and a presentation time of
                            // 2000000 µs give 12000 ms, which becomes 12.0 seconds for a static
                            // manifest; a dynamic manifest also adds availabilityStartTimeMs.
                            if (AvailabilityInfoUtils.isDynamic(availabilityInfo)) {
                                // For MPD@type="dynamic", the start time is relative to the availabilityStartTime
                                startTime += availabilityStartTimeMs
                            }

                            Metadata(
                                listOf(event.toMetadataEventMessage()),
                                TimeUtils.millisecondsToSeconds(startTime),
                            ).also {
                                // Every item goes into the new set, including ones already
                                // emitted, so they stay deduplicated next time and are still
                                // scheduled.
                                add(it)

                                // Only emit metadata that has not been emitted already
                                if (!parsedMetadata.contains(it)) {
                                    eventEmitter.emit(SourceEvent.MetadataParsed(metadata = it, type = "EMSG"))
                                }
                            }
                        }
                }
            }
        }.also {
            // Items missing from the new manifest drop out of the set, so they would be emitted
            // again if a later manifest brings them back.
            parsedMetadata = it
            scheduleMetadata(it.toList())
        }
    }

    private fun scheduleMetadata(metadataList: List<Metadata>) {
        // Clearing first makes the schedule reflect only the latest manifest.
        schedule.clear()
        metadataList.forEach {
            // The duration comes from the first event message, converted from milliseconds to
            // microseconds, and is 0 when that message has no duration.
            schedule.add(
                ScheduledMetadata(it, "EMSG"),
                TimeUtils.secondsToMicroseconds(it.startTime),
                it.toEventMessages().firstOrNull()?.durationMs?.let { TimeUtils.millisecondsToMicroseconds(it) } ?: 0L,
            )
        }
    }

    override fun dispose() {
        scope.cancel()

        parsedMetadata = emptySet()
    }
}
