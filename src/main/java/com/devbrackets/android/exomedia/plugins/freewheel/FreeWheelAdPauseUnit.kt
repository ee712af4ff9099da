package com.devbrackets.android.exomedia.plugins.freewheel

/**
 * The ad unit shown when the content is paused: its type, how many ads it may hold and on how
 * many pauses it is shown.
 */
class FreeWheelAdPauseUnit(val adUnit: String?, val maxAds: Int?, val pauseCount: Int?)
