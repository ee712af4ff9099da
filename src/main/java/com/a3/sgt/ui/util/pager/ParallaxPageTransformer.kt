/*
 * Parallax page transformer: while a page is partly visible, the view with contentViewId, and the
 * same id inside parent_article_item, slide against the swipe at 0.3 of their width, and the page
 * is scaled by (width - pageOffsetPx) / width. Pages without that view are left untouched.
 */
package com.a3.sgt.ui.util.pager

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.a3.sgt.R

class ParallaxPageTransformer(private val contentViewId: Int) : ViewPager.PageTransformer {
    private var parallaxFactor: Float = 0.3f
    private var pageOffsetPx: Int = 0

    override fun transformPage(view: View, position: Float) {
        val content = view.findViewById<View>(  R.id.parent_article_item)?.findViewById<View>(contentViewId)
        val parallaxText = view.findViewById<View>(contentViewId)

        parallaxText?.let {
            if (position > -1 && position < 1) {
                // Example: a 400 px wide view at position -0.5 gets translationX 60.
                it.translationX = -it.width * position * parallaxFactor
                content?.let { c -> c.translationX = -c.width * position * parallaxFactor }

                val scale = (view.width - pageOffsetPx).toFloat() / view.width
                // A zero page width makes the scale 0/0, which is NaN, so full size is used
                // instead.
                if (position == 0f || scale.isNaN()) {
                    view.scaleX = 1f
                    view.scaleY = 1f
                } else {
                    view.scaleX = scale
                    view.scaleY = scale
                }
            }
        }
    }
}
