package com.devbrackets.android.exomedia.core.internal.bitmovin

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.ExoPlayer
import com.bitmovin.media3.exoplayer.hls.HlsManifest
import com.devbrackets.android.exomedia.core.internal.metadata.DateRangeMetadata
import com.devbrackets.android.exomedia.core.internal.metadata.DateTimeParser
import com.devbrackets.android.exomedia.core.internal.metadata.MetadataMapper
import com.devbrackets.android.exomedia.core.internal.metadata.USPManager
import com.devbrackets.android.exomedia.data.Metadata

/**
 * Turns HLS #EXT-X-DATERANGE tags into metadata entries and sends each one to the listener when
 * playback reaches its time. Playback is polled every 500 ms on the main looper.
 */
class USPManagerImpl(
    private val context: Context,
    private val listener: USPManagerImpl.Listener,
): USPManager<ExoPlayer> {
    private val dateTimeParser = DateTimeParser()
    private val metadataMapper = MetadataMapper()

    /**
     * Every event ever loaded is kept here so reloads of the playlist skip known tags.
     * pendingEvents holds the ones not yet dispatched.
     */
    private val scheduledEvents = sortedSetOf<DateRangeMetadata>()
    private val pendingEvents = sortedSetOf<DateRangeMetadata>()

    private var player: ExoPlayer? = null
    private var handler: Handler? = null
    /**
     * Zero means unset. start() captures these once, and only clear() resets them.
     */
    private var baseTimeMs = 0L
    private var programStartMs = 0L

    private var currentEvent: DateRangeMetadata? = null

    interface Listener {
        fun onMetadataEntry(entry: Metadata.MetadataEntry)
    }

    companion object

    /**
     * The [Runnable] used to update the [player] state.
     * This will update based on the [getPlaybackReferenceTime] and run every
     * 1/2 second.
     */
    private val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                pollPlayback()
                // Reposting stops once stopUpdates or clear nulls the handler or player. An
                // exception from pollPlayback skips the repost, so polling halts until
                // startUpdates runs again.
                if (player != null && handler != null) {
                    handler?.postDelayed(this, 500L)
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only OUT and CMD tags keep their text. Other tags get an empty dateRange and never produce
     * an IN event.
     */
    private fun sanitizeTag(tag: String): String {
        if (tag.contains("SCTE35-OUT") || tag.contains("SCTE35-CMD")) {
            return tag
        }
        return ""
    }

    private fun toInMetadata(
        metadata: DateRangeMetadata
    ): DateRangeMetadata {
        // The IN event is placed one second before the end of the planned duration
        val adjust = 1_000L

        val outTimeMs = parsePlannedDuration(metadata.dateRange)
        val inEvent = metadata.dateRange.replace("SCTE35-OUT", "SCTE35-IN")
        // For example, an OUT at 60_000 with PLANNED-DURATION=30 gives an IN at 60_000 + 30_000 -
        // 1_000 = 89_000.
        val inTimeMs = metadata.time + outTimeMs - adjust
        return DateRangeMetadata(
            inTimeMs,
            inEvent,
            metadataMapper.createEntry(programStartMs + inTimeMs, inEvent),
        )
    }

    /**
     * Gets the PLANNED-DURATION from a #EXT-X-DATERANGE tag.
     * If none is found then zero is returned.
     *
     * @return The planned duration in millis, or zero
     */
    private fun parsePlannedDuration(tag: String?): Long {
        if (tag == null) {
            return 0L
        }
        val plannedDurationString =
            tag.splitToSequence(",").find { it.contains("PLANNED-DURATION=") }
        // Whole and decimal seconds both parse, so a value like "30.5" gives 30_500.
        val outTimeMsSeconds = plannedDurationString?.replace("PLANNED-DURATION=", "")?.toDoubleOrNull() ?: 0.0
        return (outTimeMsSeconds * 1000L).toLong()
    }

    private fun getPlaybackReferenceTime(player: ExoPlayer): Long {
        val timeline = player.currentTimeline
        val window = Timeline.Window()
        timeline.getWindow(player.currentMediaItemIndex, window)
        if (window.windowStartTimeMs == C.TIME_UNSET) {
            // Sentinel caught by the Long.MIN_VALUE + 1_200_000 guard in pollPlayback.
            return Long.MIN_VALUE
        }
        return window.windowStartTimeMs + player.currentPosition
    }

    private fun getManifestTags(player: ExoPlayer): List<String> {
        val manifest = player.currentManifest as? HlsManifest
        return manifest?.mediaPlaylist?.tags ?: emptyList()
    }

    private fun loadDateRanges(player: ExoPlayer) {
        // DATERANGE tags whose ID starts with "3" are skipped.
        val tags = getManifestTags(player).filter { it.contains("#EXT-X-DATERANGE") && !it.contains("#EXT-X-DATERANGE:ID=\"3") }
        val entries = tags.map {
            // Relative Offset
            val ms = parseStartOffset(it)
            DateRangeMetadata(
                ms,
                sanitizeTag(it),
                metadataMapper.createEntry(programStartMs + ms, it)
            )
        }
        // Only events that are not yet scheduled are added, each OUT event with its IN event
        val newEvents = hashSetOf<DateRangeMetadata>()
        // The set difference relies on DateRangeMetadata equality. An IN event is derived only
        // when its OUT is first seen.
        for (metadata in entries.subtract(scheduledEvents)) {
            newEvents.add(metadata)
            if (metadata.dateRange.contains("SCTE35-OUT")) {
                newEvents.add(toInMetadata(metadata))
            }
        }
        scheduledEvents.addAll(newEvents)
        pendingEvents.addAll(newEvents)
    }

    private fun getCurrentEpochMs(player: ExoPlayer): Long {
        val timeline = player.currentTimeline
        val window = Timeline.Window()
        timeline.getWindow(player.currentMediaItemIndex, window)
        return window.windowStartTimeMs + player.currentPosition
    }

    private fun getFirstProgramTime(player: ExoPlayer): Long {
        // Only the first PROGRAM-DATE-TIME counts. With none, zero is returned and start() retries
        // on its next call.
        val tag = getManifestTags(player).find { it.contains("#EXT-X-PROGRAM-DATE-TIME:") }
        return parseProgramDateTime(tag)
    }

    override fun loadEvents() {
        player?.let {
            loadDateRanges(it)
        }
    }

    override fun triggerStartEvent() {
        // Fires only when nothing has been dispatched since the last seek or clear.
        if (currentEvent != null) return
        val player = this.player ?: return
        val position = getPlaybackReferenceTime(player) - baseTimeMs
        if (player.isPlaying) {
            selectEvent(position)
        }
    }

    private fun dispatchEvent(event: DateRangeMetadata) {
        currentEvent = event
        Log.d("USPManager", "Event: ${event.time} | ${event.dateRange}")
        pendingEvents.remove(event)
        // Drops every pending event at or before the dispatched one, so a later poll never fires
        // an older event after a newer one.
        pendingEvents.removeAll { other ->
            other.time <= event.time
        }
        listener.onMetadataEntry(event.metadata)
    }

    private fun selectEvent(target: Long) {
        if (player == null) return
        // We want all the events that are 'before' the target,
        // that way we get the best guess for what the first DateRange should be in a seek
        // event.
        val before = scheduledEvents.toSortedSet().filter { it.time <= target }
        before.lastOrNull()?.let {
            // An event no newer than the current one is not sent again.
            if ((currentEvent?.time ?: Long.MIN_VALUE) < it.time) {
                dispatchEvent(it)
            }
        } ?: run {
            // Nothing lies before the target, so a start event at Long.MIN_VALUE stands in. It
            // sorts before every real event, so later lookups find it instead of creating another.
            val event = DateRangeMetadata(
                Long.MIN_VALUE,
                "Programa Iniciado",
                metadataMapper.createEntry(programStartMs),
            )
            // Add the start event to the scheduled events as well
            scheduledEvents.add(event)
            dispatchEvent(event)
        }
    }

    /**
     * Parses the START-DATE attribute of a #EXT-X-DATERANGE tag.
     * If none is found then zero is returned.
     *
     * @return  The start time in millis relative to the program start, or zero
     */
    private fun parseStartOffset(tag: String?): Long {
        if (tag == null) {
            return 0
        }
        val startDateString = tag.splitToSequence(",").find { it.contains("START-DATE=") } ?: return 0
        // The microsecond format is tried first, then whole seconds. The result is relative to
        // programStartMs, so it needs start() to have set that value, and dates before it give
        // negative offsets.
        return dateTimeParser.parseDate(
            startDateString.replace("START-DATE=", "").replace("\"", ""),
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        ) - programStartMs
    }

    /**
     * Parses the String value #EXT-X-PROGRAM-DATE-TIME tag.
     * If the `tag` is null then zero is returned.
     *
     * @param tag The #EXT-X-PROGRAM-DATE-TIME string
     * @return  The start time in millis since UNIX epoch
     */
    private fun parseProgramDateTime(tag: String?): Long {
        if (tag == null) {
            return 0L
        }
        return dateTimeParser.parseDate(
            tag.replace("#EXT-X-PROGRAM-DATE-TIME:", ""),
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
        )
    }

    /**
     * Checks the playback position to determine if we have entered or exited
     * any event.
     */
    private fun pollPlayback() {
        val player = this.player ?: return
        if (!player.isPlaying) {
            return
        }
        val playbackReferenceTime = getPlaybackReferenceTime(player)
        if (playbackReferenceTime <= Long.MIN_VALUE + 1_200_000L) return
        // Removes the Epoch reference so that the start of the DateRanges is zero.
        val position = playbackReferenceTime - baseTimeMs
        // With polls 500 ms apart, windows of ±250 ms around successive positions tile without
        // gaps. For example, 10_000 covers 9_750..10_250 and 10_500 covers 10_250..10_750.
        val errorMarginMs = 250L
        pendingEvents.find {
            val playbackPositionErrorRange = (position - errorMarginMs)..(position + errorMarginMs)
            // The error range is needed because playback position is not exact
            it.time in playbackPositionErrorRange &&
                currentEvent != it
        }?.let {
            // Less-or-equal lets a different event sharing the current event's time still fire.
            if ((currentEvent?.time ?: Long.MIN_VALUE) <= it.time) {
                dispatchEvent(it)
            }
        }
    }

    /**
     * Starts the automatic progress update mechanism.
     */
    private fun startUpdates() {
        // Clears any earlier post so only one polling chain runs.
        stopUpdates()
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(updateRunnable, 500L)
    }

    private fun attachPlayer(player: ExoPlayer) {
        if (this.player != player || handler == null) {
            this@USPManagerImpl.player = player
            startUpdates()
        }
    }

    /**
     * Stops the automatic progress updates, this should be done when
     * the [player] is stopped.
     */
    private fun stopUpdates() {
        handler?.removeCallbacks(updateRunnable)
        handler = null
    }

    override fun seek(positionMs: Long) {
        // Events already passed become pending again, so seeking back replays them.
        pendingEvents.addAll(scheduledEvents)
        currentEvent = null
        selectEvent(positionMs)
    }

    override fun start(player: ExoPlayer) {
        if (programStartMs == 0L) {
            programStartMs = getFirstProgramTime(player)
        }
        if (baseTimeMs == 0L && programStartMs != 0L) {
            baseTimeMs = getCurrentEpochMs(player)
            attachPlayer(player)
        }
        // Polling starts even while no program date time is known yet.
        attachPlayer(player)
    }

    override fun stop() {
        stopUpdates()
        clear()
    }

    override fun clear() {
        // Nulling the player also ends the polling loop on its next run.
        player = null
        currentEvent = null
        baseTimeMs = 0L
        programStartMs = 0L
        scheduledEvents.clear()
        pendingEvents.clear()
    }
}
