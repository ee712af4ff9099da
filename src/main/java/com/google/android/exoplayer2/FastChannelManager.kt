/*
 * Decides, for each refreshed HLS media playlist, whether playback is in an ad break or in live
 * content, and emits one metadata message when that state changes. processPlaylist picks the last
 * DATERANGE tag and the first and last PROGRAM-DATE-TIME tags, and updates a pending segment
 * duration. It turns the tags into dates, asks shouldInsertAd for a verdict, then hands off to the
 * ad or live handler. Sequence id, current flow and pending duration live in the companion object,
 * so every instance shares them and they persist across calls.
 */
package com.google.android.exoplayer2

import android.util.Log
import com.devbrackets.android.exomedia.core.listener.MetadataListener
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Singleton

/**
 * FastChannelManager es el gestor principal encargado de analizar cada actualización del manifiesto
 * HLS y determinar qué tipo de flujo está en curso. Su propósito es detectar cuándo se debe enviar
 * metadata de anuncios, volver al contenido en vivo, o mantener el estado actual según las directivas
 * definidas por los tags HLS (`#EXT-X-DATERANGE`, `#EXT-X-PROGRAM-DATE-TIME`, etc.).
 *
 * Flujos soportados:
 *  - Inserción de anuncios (ad metadata)
 *  - Retorno a contenido live (live metadata)
 */
@Singleton
class FastChannelManager {

    companion object {
        private val TAG = FastChannelManager::class.java.simpleName

        /**
         * Incremented once per message sent, so each emitted metadata carries the next number,
         * starting at 0.
         */
        private var sequenceId = 0L
        /**
         * Holds the tag prefix of the last flow chosen; starting at "NONE" makes the first
         * playlist emit a message whichever flow wins.
         */
        private var currentFlow = "NONE"
        private var pendingDurationMs: Long = 0L
    }

    // Hay anuncio cuando la ventana de la playlist (con márgenes de 29 s y 31 s) se solapa con la del DATERANGE
    private fun shouldInsertAd(pendingDurationMs: Long, lastDate: Date?, nextDate: Date?, startTime: Date?, endTime: Date?): Boolean {
        // Example: lastDate is 10:00:00, pendingDurationMs is 6000 and the range runs from
        // 10:00:30 to 10:01:00. Then 10:00:00 + 29 s + 6 s = 10:00:35 is past the start, and a
        // nextDate of 10:01:20 less 31 s gives 10:00:49, still before the end, so the result is
        // true.
        val nextDateMs = lastDate?.time?.plus(29000)?.plus(pendingDurationMs) ?: 0L
        // A missing start becomes Long.MAX_VALUE, so the first test fails and no ad is chosen; a
        // missing lastDate gives 0 and fails the same way.
        val startTimeMs = startTime?.time ?: Long.MAX_VALUE

        val lastDateMs = nextDate?.time?.minus(31000) ?: 0L
        val endTimeMs = endTime?.time ?: 0L

        val canInject = nextDateMs > startTimeMs && lastDateMs < endTimeMs

        return canInject
    }

    private fun handleLiveFlow(metadataListener: MetadataListener) {
        // Live metadata is sent only on a change from another flow; repeated playlists in the live
        // flow just log.
        if (currentFlow != "#EXT-X-PROGRAM-DATE-TIME:") {
            val metadata = MetadataParser.createLiveMetadata(sequenceId++)
            Log.i(TAG, "dateLiveFlow prepare for live")
            MetadataParser.sendMetadata("abracadabra", metadata, metadataListener)
        } else {
            Log.i(TAG, "dateLiveFlow we are still on the same flow")
        }

        currentFlow = "#EXT-X-PROGRAM-DATE-TIME:"
    }

    private fun handleDateRangeAds(nextDateTag: String, metadataListener: MetadataListener) {
        Log.i(TAG, "dateRangeAdsFlow try check ads")
        // If the range tag cannot be parsed, nothing is sent but the flow still switches to ads,
        // so later playlists in the same window send nothing either.
        if (currentFlow != "#EXT-X-DATERANGE:") {
            MetadataParser.parseDateRange(nextDateTag)?.let { dateRange ->
                Log.i(TAG, "dateRangeAdsFlow prepare for ads")
                val metadata = MetadataParser.createAdMetadata(sequenceId++, dateRange)
                Log.i(TAG, "dateRangeAdsFlow timeads ${metadata.d()}")
                MetadataParser.sendMetadata("abracadabra", metadata, metadataListener)
                // After an ad is sent the next window check uses only the 29 s margin, because the
                // duration is refreshed only while the flow is live.
                pendingDurationMs = 0
            }
        } else {
            Log.i(TAG, "dateRangeAdsFlow we are still on ads flow")
        }

        currentFlow = "#EXT-X-DATERANGE:"
    }

    private fun parseIsoDate(dateStr: String?): Date? {
        // Program date times and the range start all go through this one pattern, so
        // shouldInsertAd compares values parsed the same way; null or unparsable text yields null.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'")
        return runCatching {
            dateStr?.let { dateFormat.parse(it) }
        }.getOrNull()
    }

    private fun parseExtInfDuration(extInfTag: String?): Long {
        // Strips the prefix and commas, so "#EXTINF:6.006," becomes "6.006" and then 6006 ms; a
        // title after the comma leaves non-numeric text and yields 0.
        val durationMs = extInfTag
            ?.replace("#EXTINF:", "")
            ?.replace(",", "")

        return parseDurationMs(durationMs)
    }

    private fun parseDurationMs(seconds: String?): Long {
        return try {
            // Truncates toward zero, so "2.0005" gives 2000 ms; null gives 0, and a number format
            // error is logged and gives 0.
            seconds?.toDouble()?.times(1000)?.toLong() ?: 0L
        } catch (e: Exception) {
            Log.e(TAG, "parseExtInfBuffer error with $seconds: ${e.message}")
            0L
        }
    }

    private fun parseProgramDateTime(tag: String?): Date? {
        return parseIsoDate(tag?.replace("#EXT-X-PROGRAM-DATE-TIME:", ""))
    }

    private fun parseDateRangeEnd(nextDateTag: String?): Date? {
        return nextDateTag
            ?.let { MetadataParser.parseDateRange(it) }
            ?.let { range ->
                val startDate = parseIsoDate(range.startDate)
                // The end is the start plus the range duration read as seconds, so a duration of
                // 30 adds 30000 ms; a missing start or an unparsable tag yields null.
                startDate?.time?.plus(
                    parseDurationMs(range.duration.toString())
                )?.let { endTime ->
                    Date(endTime)
                }
            }
    }

    private fun parseDateRangeStart(nextDateTag: String?): Date? {
        return nextDateTag
            ?.let { MetadataParser.parseDateRange(it) }
            ?.let { range -> parseIsoDate(range.startDate) }
    }

    private fun prepareTags(tags: List<String>) {
    }

    private fun updateExtInfDuration(tags: List<String>) {
        tags.forEach { tag ->
            when {
                // "#EXT-X-DISCONTINUITY" is exactly 20 characters, so only the bare tag matches
                // and not DISCONTINUITY-SEQUENCE. The return leaves the whole function, so EXTINF
                // tags after the first discontinuity are ignored.
                tag.startsWith("#EXT-X-DISCONTINUITY") && tag.length == 20 -> return
                // An EXTINF updates the pending duration only while the flow is live, and the last
                // one before any discontinuity wins.
                currentFlow == "#EXT-X-PROGRAM-DATE-TIME:" && tag.startsWith("#EXTINF:") -> {
                    pendingDurationMs = parseExtInfDuration(tag)
                }
            }
        }
    }

    fun processPlaylist(hlsMediaPlaylist: HlsMediaPlaylist, metadataListener: MetadataListener) {
        val tags = hlsMediaPlaylist.tags

        val lastDateTag = tags.lastOrNull { it.startsWith("#EXT-X-DATERANGE:") }
        val nextDateTag = tags.firstOrNull { it.startsWith("#EXT-X-PROGRAM-DATE-TIME:") }
        val lastProgramDateTag = tags.lastOrNull { it.startsWith("#EXT-X-PROGRAM-DATE-TIME:") }

        prepareTags(tags)
        // Runs before the flow handlers, so it sees currentFlow as the previous playlist left it.
        updateExtInfDuration(tags)

        val startTime = parseDateRangeStart(lastDateTag);
        val endTime =  parseDateRangeEnd(lastDateTag);
        // The first program date time is passed as lastDate and the last one as nextDate, matching
        // the parameter order of shouldInsertAd.
        val lastDate = parseProgramDateTime(nextDateTag)
        val nextDate = parseProgramDateTime(lastProgramDateTag)

        val shouldAd = shouldInsertAd(pendingDurationMs, lastDate, nextDate, startTime, endTime)

        if (shouldAd) {
            // Non-null here, because a true verdict needs a parsed start time, and that needs this
            // tag.
            handleDateRangeAds(lastDateTag!!, metadataListener)
        } else {
            handleLiveFlow(metadataListener)
        }
    }
}
