/*
 * Pairs a nullable integer position with a nullable, untyped ad list.
 */
package com.devbrackets.android.exomedia.plugins.freewheel

class FreeWheelAdSlot(val position: Int?, val ads: List<*>?)
