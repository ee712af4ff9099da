/*
 * Turns the EXT-X-DATERANGE tags of the player's current HLS media playlist into timed metadata
 * events and passes each one to the listener shortly before playback reaches it. start() must run
 * while the player is playing and a PROGRAM-DATE-TIME tag exists; it records the reference times
 * and starts a 500 ms main-thread poll. After that, loadEvents() parses the tags into knownEvents
 * and the pendingEvents queue. Each poll fires the pending event due about five seconds ahead,
 * while seek() and triggerStartEvent() fire the latest known event at or before a given time.
 * stop() ends polling and resets all state.
 */
package com.devbrackets.android.exomedia.core.internal.exoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsManifest
import com.devbrackets.android.exomedia.core.internal.metadata.DateRangeMetadata
import com.devbrackets.android.exomedia.core.internal.metadata.DateTimeParser
import com.devbrackets.android.exomedia.core.internal.metadata.MetadataMapper
import com.devbrackets.android.exomedia.core.internal.metadata.USPManager
import com.devbrackets.android.exomedia.data.Metadata
import java.util.HashSet
import java.util.TreeSet

class USPManagerImpl(
    private val context: Context,
    private val listener: Listener
) : USPManager<ExoPlayer> {

    /**
     * Player time captured by start(). A value of 0 means start has not yet succeeded, and poll
     * times are measured from it.
     */
    private var playbackStartMs = 0L
    /**
     * Epoch ms of the first PROGRAM-DATE-TIME tag. Event offsets are relative to it, and 0 means
     * none was found.
     */
    private var programDateTimeMs = 0L
    /**
     * The last fired event. A later candidate fires only if its time is not earlier than this
     * event's time.
     */
    private var currentEvent: DateRangeMetadata? = null
    private var player: ExoPlayer? = null
    private var handler: Handler? = null

    private val dateTimeParser = DateTimeParser()
    private val metadataMapper = MetadataMapper()

    /**
     * Every event loaded so far, plus the synthetic start event. seek() refills the queue from
     * this set.
     */
    private val knownEvents = TreeSet<DateRangeMetadata>()

    /**
     * Events not yet fired or skipped. triggerEvent removes the fired entry and every entry at or
     * before it.
     */
    private val pendingEvents = TreeSet<DateRangeMetadata>()

    private val pollRunnable = object : Runnable {
        override fun run() {
            // An exception here skips the repost, so polling stops until startPolling runs again.
            try {
                checkDueEvents()
                // Stops rescheduling once clear() has set the player to null.
                if (player != null) {
                    handler?.postDelayed(this, 500)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps the raw tag only for SCTE35-OUT or SCTE35-CMD tags. Other daterange tags get an empty
     * string, so they never produce an IN companion.
     */
    private fun filterScte35Tag(tag: String) =  when {
        tag.contains(SCTE35_OUT) || tag.contains(SCTE35_CMD) -> tag
        else -> ""
    }

    /**
     * Empty when the current manifest is not HLS or has no media playlist yet.
     */
    private fun getManifestTags(player: ExoPlayer): List<String> =
        (player.currentManifest as? HlsManifest)?.mediaPlaylist?.tags ?: emptyList()

    /**
     * Fases:
     * 1) Carga inicial de todos los eventos desde el manifiesto.
     * 2) Transcurrido un tiempo del inicio de la reproducción: buscar el evento que lo ha sobrepasado.
     */

    companion object {
        private const val HLS_PROGRAM_DATE_TIME = "#EXT-X-PROGRAM-DATE-TIME:"
        private const val HLS_DATERANGE = "#EXT-X-DATERANGE"
        private const val AD_SEGMENT_CHANCE = "#EXT-X-DATERANGE:ID=\"3"
        private const val PROGRAM_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
        private const val PROGRAM_DATE_TIME_EXTENDED = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        private const val SCTE35_OUT = "SCTE35-OUT"
        private const val SCTE35_IN = "SCTE35-IN"
        private const val SCTE35_CMD = "SCTE35-CMD"
        private const val START_DATE = "START-DATE="
        private const val PLANNED_DURATION = "PLANNED-DURATION="
        private const val POLL_INTERVAL_MS: Long = 500
        private const val startPauseMs: Long = 5000
    }

    /**
     * Offset in ms of the tag's START-DATE from programDateTimeMs. For example, a start 90000 ms
     * after the program date time gives 90000. A missing START-DATE gives 0, and an unparseable
     * one makes parseDate return 0, which gives -programDateTimeMs.
     */
    private fun parseStartDateOffset(dateRange: String?): Long =
        dateRange?.split(",")
            ?.firstOrNull { (it.contains(START_DATE)) }
            ?.let {
                dateTimeParser.parseDate(
                    it.replace(START_DATE, "").replace("\"", ""),
                    PROGRAM_DATE_TIME,
                    PROGRAM_DATE_TIME_EXTENDED
                ) - programDateTimeMs
            } ?: 0L

    /**
     * Whole and decimal seconds: "30" gives 30000 and "30.5" gives 30500, while a missing value
     * gives 0.
     */
    private fun parsePlannedDurationMs(dateRange: String?): Long =
        dateRange?.split(",")
            ?.firstOrNull { it.contains(PLANNED_DURATION) }
            ?.replace(PLANNED_DURATION, "")
            ?.toDoubleOrNull()
            ?.times(1000)
            ?.toLong()
            ?: 0

    /**
     * Strips the tag prefix and tries the seconds-only pattern before the microsecond one. Returns
     * 0 when the tag is absent or unparseable.
     */
    private fun parseProgramDateTime(programDateTime: String?): Long =
        programDateTime?.let {
            dateTimeParser.parseDate(
                it.replace(HLS_PROGRAM_DATE_TIME, ""), PROGRAM_DATE_TIME_EXTENDED, PROGRAM_DATE_TIME
            )
        } ?: 0L

    /**
     * Skips daterange tags whose ID begins with "3" and merges the rest with knownEvents. It then
     * adds an IN companion for each OUT event and queues the whole result. Because knownEvents is
     * part of the union, each call re-queues events that have already fired. Duplicates collapse
     * only as far as DateRangeMetadata's equality and ordering allow.
     */
    private fun loadDateRanges(player: ExoPlayer) {
        val newEvents = getManifestTags(player)
            .filter { it.contains(HLS_DATERANGE) && !it.contains(AD_SEGMENT_CHANCE) }
            .map {
                val offsetOut = parseStartDateOffset(it)
                DateRangeMetadata(
                    offsetOut,
                    filterScte35Tag(it),
                    metadataMapper.createEntry(programDateTimeMs + offsetOut, it)
                )
            }.let { (it union knownEvents).flatMapTo(HashSet()) { dr ->
                    mutableSetOf<DateRangeMetadata>().apply {
                        add(dr)
                        if (dr.dateRange.contains(SCTE35_OUT)) {
                            add(toScte35InMetadata(dr))
                        }
                    }
                }
            }
        knownEvents.addAll(newEvents)
        pendingEvents.addAll(newEvents) // cola de pendientes
    }

    /**
     * For example, an OUT event at 90000 ms with PLANNED-DURATION=30 yields an IN event at 120000
     * ms, with OUT replaced by IN in its tag text.
     */
    private fun toScte35InMetadata(dr: DateRangeMetadata): DateRangeMetadata {
        val offsetIn = parsePlannedDurationMs(dr.dateRange)
        val dateRange = dr.dateRange.replace(SCTE35_OUT, SCTE35_IN)
        val totalMs = dr.time + offsetIn
        val metadata = metadataMapper.createEntry(programDateTimeMs + totalMs, dateRange)
        return DateRangeMetadata(totalMs, dateRange, metadata)
    }

    private fun getProgramDateTime(player: ExoPlayer): Long =
        getManifestTags(player).firstOrNull {
            it.contains(HLS_PROGRAM_DATE_TIME)
        }.let { parseProgramDateTime(it) }

    /**
     * Returns Long.MIN_VALUE when the window has no start time, and checkDueEvents treats that as
     * not ready.
     */
    private fun getPlaybackTimeMs(player: ExoPlayer): Long {
        val windowIndex = player.currentMediaItemIndex
        val window = Timeline.Window()
        player.currentTimeline.getWindow(windowIndex, window)
        if (window.windowStartTimeMs == C.TIME_UNSET) return Long.MIN_VALUE
        return window.windowStartTimeMs + player.currentPosition
    }

    /**
     * Same sum as getPlaybackTimeMs, but without the unset-start check.
     */
    private fun getPlayerTimeMs(player: ExoPlayer): Long =
        player.currentPosition + player.currentTimeline
            .getWindow(player.currentMediaItemIndex, Timeline.Window()).windowStartTimeMs

    private fun triggerEvent(dr: DateRangeMetadata) {
        currentEvent = dr
        Log.d("USPManager", "Event: ${dr.time} | ${dr.dateRange}")
        pendingEvents.remove(dr)
        /*
         * Quitamos los ya pasados de la cola
         * para que no se disparen eventos que ya han pasado
         */
        pendingEvents.removeAll { isAtOrBefore(dr, it) }
        listener.onMetadataEvent(dr.metadata)
    }

    private fun isAtOrBefore(event: DateRangeMetadata, other: DateRangeMetadata): Boolean =
        other.time <= event.time

    /**
     * Fires the last known event, in the set's order, whose time is at or before timeMs, unless
     * the current event is already at that time or later. With no such event, it creates a start
     * event at Long.MIN_VALUE, stores it in knownEvents so later calls find it, and fires it. Does
     * nothing unless the player is playing.
     */
    private fun triggerLatestEvent(timeMs: Long) {
        val p = player ?: return
        if (!p.isPlaying) return
        val latest = knownEvents.filter { it.time <= timeMs }.lastOrNull()
        if (latest != null) {
            if ((currentEvent?.time ?: Long.MIN_VALUE) < latest.time) {
                triggerEvent(latest)
            }
        } else {
            val start = DateRangeMetadata(Long.MIN_VALUE, "Programa Iniciado", metadataMapper.createEntry(programDateTimeMs))
            knownEvents.add(start)
            triggerEvent(start)
        }
    }

    /**
     * Removing any queued poll first keeps a single poll chain, and the checks run on the main
     * looper.
     */
    private fun startPolling() {
        stopPolling()
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(pollRunnable, POLL_INTERVAL_MS)
    }

    private fun stopPolling() {
        handler?.removeCallbacks(pollRunnable)
        handler = null
    }

    private fun checkDueEvents() {
        val p = player ?: return
        if (!p.isPlaying) return
        val timeMs = getPlaybackTimeMs(p)
        // Rejects the Long.MIN_VALUE sentinel returned by getPlaybackTimeMs, with a margin.
        if (timeMs <= Long.MIN_VALUE + 1_200_000) return
        val relativeTimeMs = timeMs - playbackStartMs
        // Picks the first pending event due 4700 to 5300 ms ahead. For example, at relative time
        // 10000 an event at 15000 qualifies. The 600 ms window is wider than the 500 ms poll
        // interval.
        val candidate = pendingEvents.firstOrNull { event ->
            val inRange = (relativeTimeMs + 4700 <= event.time) && (event.time <= relativeTimeMs + 5300)
            inRange && currentEvent != event
        }
        if (
            candidate != null &&
            (currentEvent?.time ?: Long.MIN_VALUE) <= candidate.time
        ) {
            triggerEvent(candidate)
        }
    }

    /**
     * Acts only while playing, and programDateTimeMs is read once per session. If the playlist
     * lacks a PROGRAM-DATE-TIME tag nothing else happens, so a later call can retry. Once
     * playbackStartMs is set, further calls do nothing until clear().
     */
    override fun start(player: ExoPlayer) {
        if (player.isPlaying) {
            if (programDateTimeMs == 0L) {
                programDateTimeMs = getProgramDateTime(player)
            }
            if (playbackStartMs == 0L && programDateTimeMs != 0L) {
                playbackStartMs = getPlayerTimeMs(player)
                this.player = player
                startPolling()
            }
        }
    }

    /**
     * Does not stop polling; the queued poll ends on its own because player is now null.
     */
    override fun clear() {
        player = null
        currentEvent = null
        playbackStartMs = 0L
        programDateTimeMs = 0L
        knownEvents.clear()
        pendingEvents.clear()
    }

    /**
     * Has no effect before start() has stored the player.
     */
    override fun loadEvents() {
        player?.let { loadDateRanges(it) }
    }

    /**
     * Fires only when nothing has fired yet. It looks startPauseMs ahead, which matches the lead
     * used by polling.
     */
    override fun triggerStartEvent() {
        if (currentEvent != null) return
        val p = player ?: return
        val timeMs = getPlaybackTimeMs(p) - playbackStartMs + startPauseMs
        triggerLatestEvent(timeMs)
    }

    override fun stop() {
        stopPolling()
        clear()
    }

    /**
     * positionMs is compared directly with event times. Every known event returns to the queue, so
     * later ones can fire again.
     */
    override fun seek(positionMs: Long) {
        pendingEvents.addAll(knownEvents)
        currentEvent = null
        triggerLatestEvent(positionMs)
    }

    fun interface Listener {
        fun onMetadataEvent(metadata: Metadata.MetadataEntry)
    }
}
