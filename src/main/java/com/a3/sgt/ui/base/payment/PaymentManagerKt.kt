/*
 * Formats an optional epoch-millisecond timestamp as day/month/year in a Spanish locale, returning
 * null for null input.
 */
@file:JvmName("PaymentManagerKt")

package com.a3.sgt.ui.base.payment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun formatDate(timestamp: Long?): String? {
    return timestamp?.let {
        SimpleDateFormat("dd/MM/yyyy", Locale("es", "SPAIN")).format(Calendar.getInstance().apply {
            timeInMillis = it
        }.time)
    }
}
