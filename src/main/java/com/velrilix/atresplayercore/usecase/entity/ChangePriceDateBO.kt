/*
 * Decides whether today falls between a start and an end date given as dd/MM/yyyy strings.
 * isCurrentTimeInInterval reads the current time and passes it to isInInterval. isInInterval
 * parses both bounds through formatDate. It then compares all three dates after normalizeDate has
 * set each to midnight, so any time on the start or end day counts as inside.
 */
package com.velrilix.atresplayercore.usecase.entity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class ChangePriceDateBO(
    val start: String,
    val end: String
) {

    private fun formatDate(dateString: String): java.util.Date? {
        return try {
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            format.parse(dateString)?.let { normalizeDate(it) }
        } catch (e: Exception) {
            // Any parse failure gives null, so isInInterval returns false instead of throwing.
            null
        }
    }

    private fun isInInterval(currentDate: java.util.Date): Boolean {
        val startDate = formatDate(start)
        val endDate = formatDate(end)
        val normalizedCurrentDate = normalizeDate(currentDate)

        // If either bound is missing or unparseable, the result is false.
        return startDate != null && endDate != null && (normalizedCurrentDate >= startDate) && (normalizedCurrentDate <= endDate)
    }

    // Strips the time of day so dates are compared by day only.
    private fun normalizeDate(date: java.util.Date): java.util.Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    fun isCurrentTimeInInterval(): Boolean {
        val currentDate = Calendar.getInstance().time
        return isInInterval(currentDate)
    }
}
