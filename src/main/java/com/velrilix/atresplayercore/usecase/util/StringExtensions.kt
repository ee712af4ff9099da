package com.velrilix.atresplayercore.usecase.util

import android.net.Uri

/**
 * Extract the seasonId query parameter from a url
 */
fun String?.getSeasonId(): String? = this?.let { Uri.parse(it) }?.getQueryParameter("seasonId")
