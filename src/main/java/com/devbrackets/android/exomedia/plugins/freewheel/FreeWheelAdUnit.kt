package com.devbrackets.android.exomedia.plugins.freewheel

/**
 * One ad unit of a FreeWheel slot: its type, how many ads it may hold and the longest ad
 * (seconds).
 */
class FreeWheelAdUnit(val adUnit: String?, val maxAds: Int?, val maxDuration: Int?)
