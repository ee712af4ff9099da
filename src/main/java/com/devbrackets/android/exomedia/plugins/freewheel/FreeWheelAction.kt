/*
 * Sealed launch gate: canLaunch returns the callback's result, or true without one.
 */
package com.devbrackets.android.exomedia.plugins.freewheel

sealed class FreeWheelAction(private val callback: (() -> Boolean)?) {

    fun canLaunch() = callback?.invoke() ?: true

    open class CanLaunchPostrollAction(action: (() -> Boolean)) : FreeWheelAction(action)

}
