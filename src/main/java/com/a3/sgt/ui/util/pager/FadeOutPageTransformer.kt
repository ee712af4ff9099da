/*
 * ViewPager transformer that fades pages by their distance from the center, with alpha 1 at the
 * center, falling linearly to 0.2 one page away.
 */
package com.a3.sgt.ui.util.pager

import android.view.View
import androidx.viewpager.widget.ViewPager

class FadeOutPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        when {
            position < -1 -> view.alpha = MIN_ALPHA
            position <= 1 -> {
                val scaleFactor = Math.max(MIN_ALPHA, 1 - Math.abs(position))
                // The formula reduces to scaleFactor, so position 0.5 gives alpha 0.5.
                view.alpha = MIN_ALPHA + (scaleFactor - MIN_ALPHA) / (1 - MIN_ALPHA) * (1 - MIN_ALPHA)
            }
            else -> view.alpha = MIN_ALPHA
        }
    }

    companion object {
        private const val MIN_ALPHA = 0.2f
    }
}
