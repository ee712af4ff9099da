package com.devbrackets.android.exomedia.core.internal

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.math.min

class RealDimenUtils(private val context: Context) {


    /**
     * Used below API lvl 30.
     * Returns the smaller side of the display's real metrics, including areas that are not visible.
     */
    private fun  getRealMinDimensionLegacy(): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display = windowManager?.defaultDisplay
        // Int.MAX_VALUE when there is no display, so a min() taken by the caller is not limited by
        // it.
        display?.getRealMetrics(displayMetrics) ?: return Int.MAX_VALUE
        return min(displayMetrics.widthPixels,  displayMetrics.heightPixels)
    }

    /**
     * Only available on API lvl >= 30.
     * Returns the smaller side of the current window bounds.
     */
    private val windowMinDimension: Int
        get() {
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            // Uses window bounds rather than the physical display, so split-screen gives a smaller
            // value.
            val display = windowManager?.currentWindowMetrics?.bounds ?: return Int.MAX_VALUE
            return min(display.width(), display.height())
        }

    /**
     * currentWindowMetrics exists only from API 30 (R).
     */
    val minScreenDimension: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) windowMinDimension else getRealMinDimensionLegacy()
}
