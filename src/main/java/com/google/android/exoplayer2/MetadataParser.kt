/*
 * Builds the GPI metadata objects for the live and ad states, packs them into an ExoPlayer
 * Metadata entry and delivers it to a listener. It also parses DATERANGE tags and ISO-8601 dates.
 * All members sit in the companion object and are called statically. sendMetadata relies on
 * buildMetadataEntry to turn the object into JSON, URL-encode and Base64-encode it, and prepend a
 * registered value.
 */
package com.google.android.exoplayer2

import android.os.Build
import android.util.Base64
import android.util.Log
import com.devbrackets.android.exomedia.core.listener.MetadataListener
import com.devbrackets.android.exomedia.data.GPIMetadata
import com.devbrackets.android.exomedia.util.CommonUtils
import com.google.android.exoplayer2.metadata.Metadata
import com.google.gson.Gson
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

/**
 * Clase utilitaria para construir metadata GPI
 */
class MetadataParser {

    companion object {
        private val TAG = MetadataParser::class.java.simpleName

        /**
         * Devuelve un CustomEntry con la metadata codificada en Base64 tras el valor registrado
         */
        private fun buildMetadataEntry(
            metadataRegisteredValue: String,
            meta: GPIMetadata
        ): CustomEntry {
            // Android's Base64.DEFAULT breaks long output into lines and ends with a newline, and
            // that text is kept as is in the payload.
            val metadataBase64 = Gson().toJson(meta)
                .let { URLEncoder.encode(it, "UTF-8") }
                .toByteArray(StandardCharsets.UTF_8)
                .let { Base64.encode(it, Base64.DEFAULT) }
                .let { String(it, StandardCharsets.UTF_8) }
            // The prefix is joined with no separator, so a reader must know its length to split
            // off the Base64 part.
            val metadataRegisteredPayload = "$metadataRegisteredValue$metadataBase64"

            return CustomEntry(
                metadataRegisteredPayload
            )
        }

        /**
         * Helper de fallback con SimpleDateFormat
         */
        private fun parseDateWithFormat(dateString: String?): Long {
            // Text with a fraction uses the pattern with milliseconds and text without one uses
            // the plain pattern; both are parsed in UTC.
            val format = if (dateString?.contains(".") == true)
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'", Locale.ROOT)
            else
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)

            format.timeZone = TimeZone.getTimeZone("UTC")
            // Sets the fraction to exactly three digits, so ".5" becomes ".500" and ".12345"
            // becomes ".123"; null text or a parse failure returns 0.
            val text = dateString?.replace(Regex("\\.(\\d+)")) { "." + it.groupValues[1].padEnd(3, '0').take(3) }
            return text?.let { runCatching { format.parse(it) }.getOrNull()?.time } ?: 0L
        }

        /**
         * Envía la metadata codificada al listener
         */
        fun sendMetadata(
            metadataAddedValue: String,
            metadata: GPIMetadata,
            metadataListener: MetadataListener
        ) {
            Log.i(TAG, "cast Ads OR Return to content: ${metadata.a()}")

            // Calls the listener directly with a Metadata holding a single entry.
            metadataListener.onMetadata(
                Metadata(buildMetadataEntry(metadataAddedValue, metadata))
            )
        }

        /**
         * Construye metadata GPI para modo LIVE
         */
        fun createLiveMetadata(sequenceId: Long) =
            GPIMetadata(
                sequenceId,
                0.0,
                "TYPE_LIVE",
                "no"
            )

        /**
         * Construye metadata GPI para ads
         */
        fun createAdMetadata(sequenceId: Long, dateRange: ExtXDateRange) =
            GPIMetadata(
                sequenceId,
                dateRange.duration.toDouble(),
                "TYPE_ADV",
                "no"
            )

        /**
         * Decodifica el tag #EXT-X-DATERANGE: en un ExtXDateRange
         */
        fun parseDateRange(tag: String): ExtXDateRange? = try {
            // Drops the 17-character "#EXT-X-DATERANGE:" prefix, URL-decodes the attributes and
            // wraps them in braces so Gson reads them as an object. Any failure, including a tag
            // shorter than 17 characters, is passed to CommonUtils.a and yields null.
            tag
                .substring(17)
                .let { URLDecoder.decode(it, "UTF-8") }
                .let { Gson().fromJson("{$it}", ExtXDateRange::class.java) }
        } catch (e: Exception) {
            CommonUtils.a(e)
            null
        }

        /**
         * Parseador universal de fechas ISO-8601 → epoch
         */
        fun parseDateToMillis(dateStr: String?): Long {
            // On API 26 and above, null or empty text gives 0 and Instant.parse handles ISO-8601
            // instants. Anything it rejects, and all input below API 26, goes through
            // parseDateWithFormat.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (dateStr.isNullOrEmpty()) return 0L

                try {
                    Instant.parse(dateStr).toEpochMilli()
                } catch (e: Exception) {
                    // Si falla Instant.parse() → usar fallback SimpleDateFormat
                    parseDateWithFormat(dateStr)
                }
            } else {
                // Para API < 26
                parseDateWithFormat(dateStr)
            }
        }
    }
}
