/*
 * Watches each refreshed HLS media playlist and tells a MetadataListener whether playback is live
 * or inside an ad break. checkPlaylist turns the last #EXT-X-DATERANGE tag and the first and last
 * #EXT-X-PROGRAM-DATE-TIME tags into dates, then tests whether the playlist's time span overlaps
 * the ad break. Metadata goes out only when the flow switches between live and ads. The switch is
 * tracked in state held on the companion object, so every instance shares it and it carries over
 * between calls.
 */
package com.devbrackets.android.exomedia.core.internal

import android.util.Log
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import com.devbrackets.android.exomedia.core.listener.MetadataListener
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Singleton

@Singleton
class FastChannelManager {
    companion object {
        private val tag = FastChannelManager::class.java.simpleName

        /**
         * Incremented once per metadata message sent, live or ad, so each message gets the next
         * number.
         */
        private var sequence = 0L

        /**
         * Last #EXTINF duration in ms seen while live; reset to 0 when ad metadata is sent.
         */
        private var segmentDurationMs = 0L
        /**
         * Holds NONE or the tag prefix of the flow last handled; both handlers compare against it
         * to send only on change.
         */
        private var lastFlow = "NONE"
    }

    /**
     * Returns true only when the ad break has a start date, because a null start becomes
     * Long.MAX_VALUE, which nothing exceeds. A null end becomes 0. Example: a first program time
     * of 0 and a 6000 ms segment give 35000, which is past an ad start of 30000. A last program
     * time of 60000 gives 29000, which is before an ad end of 90000, so the playlist is in the
     * window.
     */
    private fun isInAdWindow(
        segmentDurationMs: Long,
        programDateTime: Date?,
        programEndDateTime: Date?,
        adBreakStartDate: Date?,
        adBreakEndDate: Date?
    ): Boolean {
        val programDateEndMs = programDateTime?.time?.plus(segmentDurationMs)?.plus(29000) ?: 0

        // The last program date time is moved back by 31s before comparing with the ad break end
        val programEndTime = programEndDateTime?.time?.minus(31000) ?: 0
        val adBreakStartTime = adBreakStartDate?.time ?: Long.MAX_VALUE

        return programDateEndMs > adBreakStartTime && programEndTime < (adBreakEndDate?.time ?: 0)
    }


    private fun handleLiveFlow(metadataListener: MetadataListener) {
        // Live metadata goes out on the first call and on each return from ads.
        if (lastFlow != "#EXT-X-PROGRAM-DATE-TIME:") {
            val metadata = MetadataParser.createLiveMetadata(sequence++)
            Log.i(tag, "dateLiveFlow prepare for live")
            MetadataParser.sendMetadata("abracadabra", metadata, metadataListener)
        } else {
            Log.i(tag, "dateLiveFlow we are still on the same flow")
        }
        lastFlow = "#EXT-X-PROGRAM-DATE-TIME:"
    }

    private fun handleDateRangeAds(dateRangeTag: String, metadataListener: MetadataListener) {
        Log.i(tag, "dateRangeAdsFlow try check ads")
        // lastFlow is set even when the tag fails to parse, so later playlists in the same window
        // send nothing.
        if (lastFlow != "#EXT-X-DATERANGE:") {
            val daterange =  MetadataParser.parseDateRange(dateRangeTag)
            if (daterange != null) {
                Log.i(tag, "dateRangeAdsFlow prepare for ads")
                val timeads = MetadataParser.createAdMetadata(sequence++, daterange)
                Log.i(tag, "dateRangeAdsFlow timeads " + timeads.advertisementDuration)
                MetadataParser.sendMetadata("abracadabra", timeads, metadataListener)
                segmentDurationMs = 0
            }
        } else {
            Log.i(tag, "dateRangeAdsFlow we are still on ads flow")
        }
        lastFlow = "#EXT-X-DATERANGE:"
    }

    /**
     * The five fraction digits and the trailing Z are matched as literal text, so the time is read
     * in the device's default time zone. Any parse failure yields null.
     */
    private fun parseDate(programDateTime: String?): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'")
        return programDateTime?.let { runCatching { sdf.parse(it) }.getOrNull() }
    }

    private fun parseExtInfDuration(extInfLine: String?): Long {
        val durationOnly = extInfLine?.replace("#EXTINF:", "")?.replace(",", "")
        return parseDurationMillis(durationOnly)
    }

    private fun parseDurationMillis(durationOnly: String?): Long {
        var segmentDurationMs: Long = 0
        try {
            durationOnly?.let { segmentDurationMs = (it.toDouble() * 1000).toLong() }
        } catch (e: Exception) {
            Log.e(tag, "parseExtInfBuffer error with ${durationOnly}: ${e.message}")
        }
        return segmentDurationMs
    }

    private fun parseProgramDateTime(programDateTime: String?): Date? {
        val programDateOnly = programDateTime?.replace("#EXT-X-PROGRAM-DATE-TIME:", "")
        return this.parseDate(programDateOnly)
    }

    /**
     * The end date is START-DATE plus DURATION in ms, so 12:00:00 plus 30.0 gives 12:00:30. The
     * result is null if the tag, its parse or its start date is missing.
     */
    private fun getDateRangeEndDate(dateRangeTag: String?): Date? {
        var adBreakEndDate: Date? = null
        dateRangeTag?.let {
            val dr = MetadataParser.parseDateRange(dateRangeTag)
            dr?.let {
                val startDate = this.parseDate(dr.startDate)
                startDate?.let {
                    adBreakEndDate = Date(startDate.time + this.parseDurationMillis(dr.duration.toString()))
                }
            }
        }
        return adBreakEndDate
    }

    /**
     * Get the start date time of the #EXT-X-DATERANGE tag, read from its START-DATE attribute.
     */
    private fun getDateRangeStartDate(dateRangeTag: String?): Date? {
        return dateRangeTag?.let { this.parseDate(MetadataParser.parseDateRange(dateRangeTag)?.startDate) }
    }
    private fun reviewTags(tags: List<String>) {

    }
    /**
     * Keeps the last #EXTINF before the first bare discontinuity. It updates only when the
     * previous checkPlaylist call left the live flow, so the order of calls matters.
     */
    private fun updateSegmentDuration(tags: List<String>) {
        for (item in tags) {
            if (item.startsWith("#EXT-X-DISCONTINUITY") && item.length == 20) { // Only a bare #EXT-X-DISCONTINUITY tag stops the scan
                break;
            }
            if (lastFlow == "#EXT-X-PROGRAM-DATE-TIME:") {
                if (item.startsWith("#EXTINF:")) {
                    segmentDurationMs = this.parseExtInfDuration(item)
                }
            }
        }
    }

    fun checkPlaylist(
        hlsMediaPlaylist: HlsMediaPlaylist,
        metadataListener: MetadataListener
    ) {
        val tags = hlsMediaPlaylist.tags

        val lastDateRangeTag = tags.lastOrNull { item -> item.startsWith("#EXT-X-DATERANGE:") }
        val firstProgramDateTag = tags.firstOrNull { item -> item.startsWith("#EXT-X-PROGRAM-DATE-TIME:") }
        // We pick the lastProgramDate
        val lastProgramDateTag = tags.lastOrNull { item -> item.startsWith("#EXT-X-PROGRAM-DATE-TIME:") }

        this.reviewTags(tags)
        // Must run before isInAdWindow, which reads the updated segmentDurationMs.
        this.updateSegmentDuration(tags)

        val adBreakStartDate = lastDateRangeTag?.let { this.getDateRangeStartDate(lastDateRangeTag) }
        val adBreakEndDate = lastDateRangeTag?.let { this.getDateRangeEndDate(lastDateRangeTag) }
        val programDateTime = firstProgramDateTag?.let { this.parseProgramDateTime(firstProgramDateTag) }
        val programEndDateTime = lastProgramDateTag?.let { this.parseProgramDateTime(lastProgramDateTag) }

        val inAdWindow = isInAdWindow(segmentDurationMs, programDateTime, programEndDateTime, adBreakStartDate, adBreakEndDate)
        if (inAdWindow) {
            // The tag is non-null here, because a true result needs an ad start date, and that
            // comes only from a date-range tag.
            handleDateRangeAds(lastDateRangeTag!!, metadataListener)
        } else {
            handleLiveFlow(metadataListener)
        }
    }
}
