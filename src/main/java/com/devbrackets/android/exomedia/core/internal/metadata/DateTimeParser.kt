/*
 * Converts HLS date strings into epoch milliseconds by trying each given pattern in turn, and
 * returns 0 when none parses. On API 26 and above, the pattern only selects an ISO java.time
 * formatter. On older releases it is used as a SimpleDateFormat pattern read in UTC, with
 * six-digit fractions cut to three first.
 */
package com.devbrackets.android.exomedia.core.internal.metadata

import android.os.Build
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

class DateTimeParser() {

    /**
     * The pattern string only selects an ISO formatter, and any unrecognised pattern uses
     * ISO_ZONED_DATE_TIME.
     */
    fun getFormatter(pattern: String): DateTimeFormatter = when (pattern) {
        PROGRAM_DATE_TIME -> DateTimeFormatter.ISO_OFFSET_DATE_TIME
        PROGRAM_DATE_TIME_EXTENDED -> DateTimeFormatter.ISO_ZONED_DATE_TIME
        else -> DateTimeFormatter.ISO_ZONED_DATE_TIME
    }

    private fun parseWithSimpleFormat(date: String, pattern: String): Long? {
        // The legacy formatter reads every 'S' digit as milliseconds, so keep only three digits.
        val legacyPattern = pattern.replace("SSSSSS", "SSS")
        // For example, ".123456Z" becomes ".123Z", while dates without six fraction digits pass
        // unchanged.
        val legacyDate = if (legacyPattern != pattern) date.replace(Regex("(\\.\\d{3})\\d{3}"), "\$1") else date
        val dateFormat = SimpleDateFormat(legacyPattern, Locale("es", "ES"))
        return runCatching {
            with(dateFormat) {
                // The pattern quotes Z as literal text, so UTC must be set explicitly or the
                // device zone would apply.
                timeZone = TimeZone.getTimeZone("UTC")
                parse(legacyDate)?.time
            }
        }.getOrNull()
    }

    private fun parseWithZonedDateTime(date: String, pattern: String) = runCatching {
        val formatter = getFormatter(pattern)
        ZonedDateTime.parse(date, formatter).toInstant().toEpochMilli()
    }.getOrNull()

    /**
     * Returns the first successful pattern's result, or 0 when all patterns fail or none is given.
     */
    fun parseDate(date: String, vararg patterns: String): Long {
        for (pattern in patterns) {
            val millisEpoch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                parseWithZonedDateTime(date, pattern)
            } else {
                parseWithSimpleFormat(date, pattern)
            }
            if (millisEpoch != null) return millisEpoch
        }
        return 0L
    }

    companion object {
        private const val PROGRAM_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
        private const val PROGRAM_DATE_TIME_EXTENDED = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
