/*
 * Converts a DATERANGE tag into a Metadata.MetadataEntry. The tag is parsed into ExtXDateRange,
 * and its SCTE35 markers pick a live, advert or program-change GPIMetadata. That GPIMetadata is
 * then serialised as JSON, URL-encoded, Base64-encoded and prefixed with EVENT_PREFIX.
 */
package com.devbrackets.android.exomedia.core.internal.metadata

import android.util.Base64
import android.util.Log
import com.devbrackets.android.exomedia.core.internal.ExtXDateRange
import com.devbrackets.android.exomedia.data.GPIMetadata
import com.devbrackets.android.exomedia.data.Metadata
import com.google.gson.Gson
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Mapea la metadata de un programa al formato de evento GPI
 */

class MetadataMapper {
    private val gson = Gson()

    /**
     * Base64.DEFAULT inserts line breaks into its output, and they stay in the payload string
     * after the prefix.
     */
    private fun toMetaDataEntry(gpiMetaData: GPIMetadata): Metadata.MetadataEntry {
        val json = gson.toJson(gpiMetaData)
        val encodedJson = URLEncoder.encode(json, StandardCharsets.UTF_8.toString())
        val base64Json = Base64.encode(encodedJson.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
        val id = gpiMetaData.id.toString()
        val mimeType = gpiMetaData.type
        return Metadata.MetadataEntry(id, mimeType, listOf(EVENT_PREFIX + String(base64Json, StandardCharsets.UTF_8)))
    }

    private fun createAdvertMetadata(timeMs: Long, dateRange: ExtXDateRange): GPIMetadata {
        val durationSeconds = dateRange.plannedDuration
        return GPIMetadata(timeMs, durationSeconds.toDouble(), "TYPE_ADV", "no")
    }

    private fun createLiveMetadata(timeMs: Long): GPIMetadata = GPIMetadata(timeMs, 0.0, "TYPE_LIVE", "no")

    private fun createProgramChangeMetadata(timeMs: Long, dateRange: ExtXDateRange): GPIMetadata {
        val durationSeconds = dateRange.duration
        return GPIMetadata(timeMs, durationSeconds.toDouble(), "CHANGE_PROGRAM", "no")
    }

    private fun parseExtXDateRange(dateRange: String?): ExtXDateRange? = if (dateRange == null) {
        null
    } else {
        try {
            // Drops the first 17 characters of the tag, URL-decodes the rest and wraps it in
            // braces so Gson reads it as an object; any failure, including a tag shorter than 17
            // characters, is logged and gives null.
            val jsonSubstring = dateRange.substring(17)
            val decodedJson = URLDecoder.decode(jsonSubstring, "UTF-8")
            val json = "{$decodedJson}"
            Gson().fromJson(json, ExtXDateRange::class.java)
        } catch (exception: Exception) {
            Log.d("MetadataMapper", "DATERANGE bad decoding json")
            null
        }
    }

    fun createEntry(timeMs: Long, dateRange: String? = null): Metadata.MetadataEntry {
        val extXDateRange = parseExtXDateRange(dateRange)
        // SCTE35-IN is checked first, so an IN tag becomes live metadata even when it parsed;
        // otherwise SCTE35-OUT gives an advert with the planned duration and SCTE35-CMD a program
        // change with the duration, while a null or unparsable tag is always live.
        val metaData = if (extXDateRange == null || (dateRange?.contains(SCTE35_IN) ?: false)) {
            createLiveMetadata(timeMs)
        } else {
            when {
                dateRange?.contains("SCTE35-OUT") ?: false -> createAdvertMetadata(timeMs, extXDateRange)
                dateRange?.contains(SCTE35_CMD) ?: false -> createProgramChangeMetadata(timeMs, extXDateRange)
                else -> createLiveMetadata(timeMs)
            }
        }
        return toMetaDataEntry(metaData)
    }

    companion object {
        private const val EVENT_PREFIX = "abracadabra"
        private const val SCTE35_IN = "SCTE35-IN"
        private const val SCTE35_CMD = "SCTE35-CMD"
    }

}
