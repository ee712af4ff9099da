/*
 * Formats calendars as GMT strings and reads them back with the same pattern; isDateAfter compares
 * two such strings through parseGmtDate.
 */
package com.selmemex.ats.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal class DateTimeHandler {
    companion object {
        fun formatGmt(date: Calendar): String {
            val calendarDate = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.getDefault())
            // Without this the formatter uses the device zone; forcing GMT makes the printed time
            // match the written zone name.
            calendarDate.timeZone = TimeZone.getTimeZone("GMT")
            return calendarDate.format(date.time)
        }

        fun formatWithPattern(date: Calendar, pattern: String): String {
            val calendarDate = SimpleDateFormat(pattern, Locale.getDefault())
            // Uses the device's default zone, unlike formatGmt.
            return calendarDate.format(date.time)
        }

        fun parseGmtDate(date: String): Calendar {
            val calendarDate = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
            val calendar = Calendar.getInstance(calendarDate.timeZone)
            // Throws ParseException on malformed input. English names are read first, then names
            // in the device locale. The zone written in the string sets the instant.
            calendar.time = try {
                calendarDate.parse(date)
            } catch (e: ParseException) {
                SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.getDefault()).parse(date)
            }
            return calendar
        }

        /**
         * True if either value is null; otherwise true only when compareDate is strictly later, so
         * two equal strings give false. A malformed string throws ParseException.
         */
        fun isDateAfter(date: String?, compareDate: String?): Boolean =
            date == null || compareDate == null || parseGmtDate(compareDate).after(parseGmtDate(date))
    }
}
