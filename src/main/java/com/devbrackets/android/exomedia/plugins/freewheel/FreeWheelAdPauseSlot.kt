/*
 * Holds a nullable list of untyped ads; no behaviour of its own.
 */
package com.devbrackets.android.exomedia.plugins.freewheel

class FreeWheelAdPauseSlot(val ads: List<*>?)
