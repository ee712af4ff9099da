package com.a3.sgt.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Assumes there is only a single child that takes all space inside the view.
 */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private var touchSlop: Int = 0
    private var startX: Float = 0f
    private var startY: Float = 0f

    init {
        // Scaled for screen density; no direction is decided until a move passes it.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Only the first child is considered, and with none every scroll check is false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * ViewPager2 in charge of the scrolling in the area belonging to this host.
     *
     * It is our responsibility to prevent conflicting scrolling interactions between ViewPager2
     * and the [child] of this host.
     */
    private val parentViewPager: ViewPager2?
        get() {
            // Walks up to the nearest ViewPager2 ancestor. With none, the host does nothing.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Negated because a finger moving right or down (positive delta) scrolls content toward
        // its start, which is direction -1.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2's horizontal and vertical orientations, and anything else
            // throws.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun updateParentIntercept(ev: MotionEvent) {

        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Claims the gesture at once so the pager cannot intercept before the direction is
                // known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - startX
                val deltaY = ev.y - startY
                val isHorizontal = (orientation == ViewPager2.ORIENTATION_HORIZONTAL)
                // Get the dominant axis
                val scaledDx = deltaX.absoluteValue * (if (isHorizontal) 0.5f else 1f)
                // Motion along the pager's axis is halved. In a horizontal pager, dx 40 and dy 30
                // give 20 against 30, so the move counts as perpendicular.
                val scaledDy = deltaY.absoluteValue * (if (isHorizontal.not()) 0.5f else 1f)
                // Below the slop on both axes the disallow set on ACTION_DOWN stays in place.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // Perpendicular to the pager means the child, which scrolls only along the
                    // pager's axis, has no use for it.
                    if (isHorizontal == (scaledDy > scaledDx)) {
                        // Return control of this motion to the parent ViewPager2
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (canChildScroll(orientation, if (isHorizontal) deltaX else deltaY)) {
                            // Child can scroll in the gesture direction, prevent parent ViewPager2
                            // from scrolling.
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child can't scroll in the gesture direction, return control to parent.
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            } /* ACTION_MOVE */
        }
    }

    /**
     * Runs on every intercept pass but keeps FrameLayout's own result.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)

        return super.onInterceptTouchEvent(e)
    }
}
