/*
 * Converts between playlist tags and Metadata messages. parseDateRange maps a #EXT-X-DATERANGE
 * line to an ExtXDateRange. createLiveMetadata and createAdMetadata build a GPIMetadata whose
 * second argument is 0.0 for live and the DATERANGE DURATION for ads. sendMetadata encodes it into
 * a single-entry Metadata and calls onMetadata directly on the caller's thread.
 */
package com.devbrackets.android.exomedia.core.internal

import android.util.Base64
import android.util.Log
import com.devbrackets.android.exomedia.core.listener.MetadataListener
import com.devbrackets.android.exomedia.data.GPIMetadata
import com.devbrackets.android.exomedia.data.Metadata
import com.devbrackets.android.exomedia.util.CommonUtils
import com.google.gson.Gson
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class MetadataParser {
    companion object {
        private val tag = MetadataParser::class.java.simpleName

        private fun buildMetadataEntry(metadataAddedValue: String, timeads: GPIMetadata): Metadata.MetadataEntry {
            // The value is the GPIMetadata as JSON, then URL-encoded, then Base64-encoded with
            // DEFAULT flags (which wrap lines), then appended to the prefix.
            val json = URLEncoder.encode(Gson().toJson(timeads), "UTF-8")
            val metadataValue = Base64.encode(json.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
            val value = metadataAddedValue + String(metadataValue, StandardCharsets.UTF_8)
            return Metadata.MetadataEntry(
                "${timeads.id}",
                timeads.type,
                listOf(value))
        }

        fun sendMetadata(metadataAddedValue: String, timeads: GPIMetadata, metadataListener: MetadataListener) {
            Log.i(tag,"cast Ads OR Return to content: ${timeads.type}")
            val metadataEntry = arrayOf(buildMetadataEntry(metadataAddedValue, timeads))
            val metadata = com.devbrackets.android.exomedia.data.Metadata(*metadataEntry)
            metadataListener.onMetadata(metadata)
        }

        fun createLiveMetadata(seq: Long): GPIMetadata {
            return GPIMetadata(seq, 0.0, "TYPE_LIVE", "no")
        }


        fun createAdMetadata(seq: Long, daterange: ExtXDateRange): GPIMetadata {
            return GPIMetadata(seq, daterange.duration.toDouble(), "TYPE_ADV", "no")
        }

        fun parseDateRange(tag: String): ExtXDateRange? {
            try {
                // Skips the 17 characters of "#EXT-X-DATERANGE:"; a shorter line throws and falls
                // into the catch.
                val json = tag.substring(17)
                val decode = URLDecoder.decode(json, "UTF-8")
                val tmp = "\u007B$decode\u007D"
                // The braces and Gson's lenient reading let the KEY=VALUE attribute list be read
                // as a JSON object; any failure is logged and returns null.
                val dateRange = Gson().fromJson<ExtXDateRange>(tmp,ExtXDateRange::class.java)
                return dateRange
            } catch (e: Exception) {
                CommonUtils.logException(e)
                return null
            }
        }
    }

}
