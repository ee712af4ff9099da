/*
 * Page transformer that shrinks and dims pages leaving the center: scale drops from 1 to 0.9 and
 * alpha from 1 to 0.6 within a tenth of a page, and pages more than one page away are hidden.
 */
package com.a3.sgt.ui.util.pager

import android.view.View
import androidx.viewpager.widget.ViewPager

class ZoomOutPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        when {
            position < -1 -> view.alpha = 0f
            position <= 1 -> {
                val scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                // Example: position 0.05 gives scale 0.95 and alpha 0.8.
                view.alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
            }
            else -> view.alpha = 0f
        }
    }

    companion object {
        private const val MIN_ALPHA = 0.6f
        private const val MIN_SCALE = 0.9f
    }
}
