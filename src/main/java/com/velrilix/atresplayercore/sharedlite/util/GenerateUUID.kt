/*
 * Builds an identifier from a random UUID, a hyphen, the local date as yyyyMMdd, and the current
 * epoch millis appended with no separator.
 */
package com.velrilix.atresplayercore.sharedlite.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

fun generateUniqueId(): String {
    val uuid = UUID.randomUUID().toString()
    // A new formatter is created per call because SimpleDateFormat is not thread-safe and this
    // function keeps no shared instance.
    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    val currentDate = dateFormat.format(Date())
    val currentTime = System.currentTimeMillis()
    return "$uuid-$currentDate$currentTime"
}
