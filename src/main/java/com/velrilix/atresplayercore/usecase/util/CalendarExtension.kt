/*
 * Holds file-private locale and time zone constants for Madrid and UTC.
 */
package com.velrilix.atresplayercore.usecase.util

import java.util.Locale
import java.util.TimeZone

private val spainLocale = Locale("es", "SPAIN")
private val madridTimeZone: TimeZone = TimeZone.getTimeZone("Europe/Madrid")
private val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")
