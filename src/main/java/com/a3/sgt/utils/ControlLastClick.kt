/*
 * Debounces clicks: isClickAllowed returns true at most once per 1000 ms, counted from the last
 * allowed click.
 */
package com.a3.sgt.utils

/**
 *  This class contain one method for control last click time
 */
class ControlLastClick() {
    private var lastClickTime: Long
    private fun isDebounceElapsed(now: Long): Boolean {
        return now - lastClickTime >= LAST_CLICK_DELAY
    }

    fun isClickAllowed(): Boolean {
        val now = System.currentTimeMillis()
        val allowed = isDebounceElapsed(now)
        // Only allowed clicks reset the timer, so taps at 0, 600 and 1100 ms allow the taps at 0
        // and 1100.
        if (allowed) {
            lastClickTime = now
        }
        return allowed
    }

    companion object {
        private const val LAST_CLICK_DELAY: Long = 1000
    }

    init {
        lastClickTime = 0
    }
}
