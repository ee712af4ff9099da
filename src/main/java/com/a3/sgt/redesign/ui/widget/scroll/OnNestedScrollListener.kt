package com.a3.sgt.redesign.ui.widget.scroll

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ObjectAnimator.ofPropertyValuesHolder
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import timber.log.Timber

class OnNestedScrollListener(
    private val viewTop: View,
    private val viewBottom: View
) : NestedScrollView.OnScrollChangeListener {

    /**
     * Each flag is true from its animator's start to its end. While a flag is true, scroll events
     * request no animation for that view.
     */
    private var topAnimating = false
    private var bottomAnimating = false

    companion object {}

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val absolutePositionType: EventNestedScrollView.AbsolutePositionType =
            getAbsolutePosition(v, scrollY)
        val visibility = computeVisibilityPair(absolutePositionType, scrollY - oldScrollY)

        val isMustShowViewTop = visibility.first
        val isMustShowViewBottom = visibility.second

        // Visibility is read before any new animation starts, so it reflects the state the
        // previous animation left.
        val isTopVisible = isTopVisible()
        val isBottomVisible = isBottomVisible()

        val animationTopType: EventNestedScrollView.AnimationType =
            getAnimationType(isTopVisible, isMustShowViewTop, topAnimating)
        val animationBottomType: EventNestedScrollView.AnimationType =
            getAnimationType(isBottomVisible, isMustShowViewBottom, bottomAnimating)

        val event = createEvent(
            isMustShowViewTop,
            isMustShowViewBottom,
            animationTopType,
            animationBottomType,
            absolutePositionType
        )
        animateViews(event)
        animateBackgroundIfTop(absolutePositionType)
    }

    private fun getAnimationType(
        isViewVisibility: Boolean,
        isMustShowView: Boolean,
        isAnimating: Boolean
    ): EventNestedScrollView.AnimationType =
        if (isViewVisibility == isMustShowView || isAnimating) {
            EventNestedScrollView.AnimationType.NONE
        } else {
            EventNestedScrollView.AnimationType.SHOW
        }

    private fun isBottomVisible(): Boolean = viewBottom.visibility == View.VISIBLE

    private fun isTopVisible(): Boolean = viewTop.visibility == View.VISIBLE

    /**
     * Verify if the scroll is at bottom
     *
     * @param view The scroll view
     * @param scrollY Current scroll position
     * @return Boolean: True if the scroll is at bottom, False otherwise
     */
    private fun isAtBottom(
        view: NestedScrollView,
        scrollY: Int
    ): Boolean = scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight

    /**
     * Verify if the scroll is at top
     *
     * @param scrollY Current scroll position
     * @return Boolean: True if the scroll is at top, False otherwise
     */
    private fun isAtTop(scrollY: Int): Boolean = scrollY == 0

    /**
     * Verify if the scroll is at bottom
     *
     * @param view The scroll view
     * @param scrollY Current scroll position
     * @return Boolean: True if the scroll is at bottom, False otherwise
     */
    private fun isAtVisibleBottomItem(
        view: NestedScrollView,
        scrollY: Int
    ): Boolean = scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight

    /**
     * Verify if the scroll is still within the height of the first item
     *
     * @param view The scroll view
     * @param scrollY Current scroll position
     * @return Boolean: True if the scroll does not exceed the first item's height, False otherwise
     */
    private fun isAtVisibleTopItem(view: NestedScrollView, scrollY: Int): Boolean {
        // If the scroll view's child is not a ViewGroup or is empty, the bound falls back to 0, so
        // only scrollY 0 would match, which TOP already catches.
        val firstChild = getFirstChildView(view)
        return scrollY <= (firstChild?.measuredHeight ?: 0)
    }

    /**
     * Get first view from NestedScrollView
     * @param nestedScrollView To get first view
     * @return A nullable first view of NestedScrollView
     */
    private fun getFirstChildView(nestedScrollView: NestedScrollView): View? =
        (nestedScrollView.getChildAt(0) as? ViewGroup)?.getChildAt(0)

    /**
     * compute a absolute position type
     *
     * @param view Compute if is at top or bottom
     * @param scrollY Current scroll position
     * @return AbsolutePositionType
     */
    private fun getAbsolutePosition(
        view: NestedScrollView,
        scrollY: Int
    ): EventNestedScrollView.AbsolutePositionType =
        when {
            // Order matters here. A scrollY of 0 also passes the first-item test, so TOP is
            // checked first. With short content the bottom offset may fall within the first item,
            // and then VISIBLE_TOP_ITEM wins over BOTTOM.
            isAtTop(scrollY) -> EventNestedScrollView.AbsolutePositionType.TOP
            isAtVisibleTopItem(view, scrollY) -> EventNestedScrollView.AbsolutePositionType.VISIBLE_TOP_ITEM
            // The bottom offset is the child's measured height minus the viewport's, and the
            // scroll view must hold a child at index 0. A 2000 px child in an 800 px view is at
            // bottom at exactly 1200; a scroll that stops at 1199 does not match.
            isAtBottom(view, scrollY) -> EventNestedScrollView.AbsolutePositionType.BOTTOM
            isAtVisibleBottomItem(view, scrollY) -> EventNestedScrollView.AbsolutePositionType.VISIBLE_BOTTOM_ITEM
            else -> EventNestedScrollView.AbsolutePositionType.INTERMEDIATE
        }

    /**
     * Compute if the top view and the bottom view must be visible
     *
     * @param absolutePositionType the position at the scroll
     * @param dY Scroll deltaY
     * @return a Pair with two values. One for the top view and other for the bottom view. Boolean: True if must is visible, False if must is gone
     */
    private fun computeVisibilityPair(
        absolutePositionType: EventNestedScrollView.AbsolutePositionType,
        dY: Int
    ): Pair<Boolean, Boolean> =
        if (dY <= 0) {
            Pair(true, true)
        } else {
            when (absolutePositionType) {
                EventNestedScrollView.AbsolutePositionType.BOTTOM -> Pair(true, true)
                EventNestedScrollView.AbsolutePositionType.TOP, EventNestedScrollView.AbsolutePositionType.VISIBLE_TOP_ITEM -> Pair(
                    true,
                    false
                )
                else -> Pair(false, false)
            }
        }

    /**
     * Get app bar from top view
     */
    private fun findTopAppBar(): AppBarLayout? =
        viewTop.rootView?.findViewById<AppBarLayout>(viewTop.id)

    /**
     * Create the scroll event and log it
     */
    private fun createEvent(
        isMustShowViewTop: Boolean,
        isMustShowViewBottom: Boolean,
        animationTopType: EventNestedScrollView.AnimationType,
        animationBottomType: EventNestedScrollView.AnimationType,
        absolutePositionType: EventNestedScrollView.AbsolutePositionType
    ): EventNestedScrollView {
        val event = EventNestedScrollView(
            isMustShowViewTop,
            isMustShowViewBottom,
            animationTopType,
            animationBottomType,
            absolutePositionType
        )
        // The tag comes from the event's class name, so all scroll logs share one tag.
        Timber.tag(event.simpleClassName)
            .d("Must show item (${event.mustShowViewTop},${event.mustShowViewBottom}), with state: ${event.withAbsolutePosition}")
        return event
    }

    /**
     * Animate top and bottom views
     */
    private fun animateViews(event: EventNestedScrollView) {
        // Both views animate in one set, so one start and one end callback cover them. The flags
        // set at start make getAnimationType return NONE for later scroll events until the end
        // callback clears them.
        if (event.withAnimationTop != EventNestedScrollView.AnimationType.NONE && event.withAnimationBottom != EventNestedScrollView.AnimationType.NONE) {
            AnimatorSet().apply {
                playAnimations(this, event)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    // Only a view about to be shown is made visible here. A view being hidden
                    // stays visible so its slide-out can be seen, and the end listener sets it to
                    // GONE.
                    override fun onAnimationStart(p0: Animator) {
                        setVisibilityIfEnabled(viewTop, View.VISIBLE, event.mustShowViewTop)
                        setVisibilityIfEnabled(
                            viewBottom,
                            View.VISIBLE,
                            event.mustShowViewBottom
                        )
                        topAnimating = true
                        bottomAnimating = true
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        setVisibilityIfEnabled(viewTop, View.GONE, !event.mustShowViewTop)
                        setVisibilityIfEnabled(
                            viewBottom,
                            View.GONE,
                            !event.mustShowViewBottom
                        )
                        // Resets the top background once the slide ends, replacing any colour left
                        // by animateBackgroundIfTop.
                        viewTop.setBackgroundColor(resolveDefaultColor())
                        topAnimating = false
                        bottomAnimating = false
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationStart(p0: Animator) {
                    }
                })
            }.start()
        } else if (event.withAnimationBottom != EventNestedScrollView.AnimationType.NONE) {
            AnimatorSet().apply {
                playAnimations(this, event)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationStart(p0: Animator) {
                        setVisibilityIfEnabled(viewBottom, View.VISIBLE, event.mustShowViewBottom)
                        bottomAnimating = true
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        setVisibilityIfEnabled(viewBottom, View.GONE, !event.mustShowViewBottom)
                        bottomAnimating = false
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationStart(p0: Animator) {
                    }
                })
            }.start()
        } else if (event.withAnimationTop != EventNestedScrollView.AnimationType.NONE) {
            AnimatorSet().apply {
                playAnimations(this, event)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationStart(p0: Animator) {
                        setVisibilityIfEnabled(viewTop, View.VISIBLE, event.mustShowViewTop)
                        topAnimating = true
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        setVisibilityIfEnabled(viewTop, View.GONE, !event.mustShowViewTop)
                        viewTop.setBackgroundColor(resolveDefaultColor())
                        topAnimating = false
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationStart(p0: Animator) {
                    }
                })
            }.start()
        }
    }

    /**
     * Verify if a view visibility must be changed
     *
     * @param view The view to changed
     * @param visibility Visibility to set
     * @param mustChanged True to changed, False otherwise
     */
    private fun setVisibilityIfEnabled(view: View, visibility: Int, mustChanged: Boolean) {
        if (mustChanged) {
            view.visibility = visibility
        }
    }

    /**
     * Resolve the default background color of the top view
     */
    private fun resolveDefaultColor(): Int =
        ContextCompat.getColor(viewTop.context, 2131099696)

    /**
     * Configure what animation must do
     */
    private fun playAnimations(
        animationSet: AnimatorSet,
        event: EventNestedScrollView
    ) {
        val animationsList = ArrayList<Animator>()

        if (event.withAnimationTop != EventNestedScrollView.AnimationType.NONE) {
            // Only views whose animation type is not NONE get an animator, so a set started from a
            // single-view branch never moves the other view.
            animationsList.add(createTopViewAnimator(viewTop, event))
        }

        if (event.withAnimationBottom != EventNestedScrollView.AnimationType.NONE) {
            animationsList.add(createBottomViewAnimator(viewBottom, event))
        }
        animationSet.playTogether(animationsList)
        // The set's duration applies to every child animator and overrides their own.
        animationSet.duration =
            viewTop.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    }

    /**
     * Animate top view by animator property, position Y and alpha, depending on mustShowViewTop
     */
    private fun createTopViewAnimator(view: View, event: EventNestedScrollView): ObjectAnimator =
        if (event.mustShowViewTop) {
            // Slides in from one full height above its rest position while fading in. The height
            // is read now, so a view not yet laid out (height 0) only fades. Example: a view 56 px
            // high animates translationY from -56 to 0.
            ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(
                    View.TRANSLATION_Y,
                    -view.height.toFloat(),
                    0f
                ),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
            )
        } else {
            ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -view.height.toFloat()),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
            )
        }

    /**
     * Animate bottom view by animator property, position Y and alpha, depending on mustShowViewBottom
     */
    private fun createBottomViewAnimator(
        view: View,
        event: EventNestedScrollView
    ): ObjectAnimator =
        if (event.mustShowViewBottom) {
            // Mirrors the top view: it starts one height below its rest position, so it enters
            // from the bottom edge.
            ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(
                    View.TRANSLATION_Y,
                    view.height.toFloat(),
                    0f
                ),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
            )
        } else {
            ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, view.height.toFloat()),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
            )
        }

    /**
     * Get top animation color
     */
    private fun getTopAnimationColor(): Int =
        ContextCompat.getColor(viewTop.context, 2131100771)

    /**
     * Apply color to top view
     *
     * @param color Target background color
     * @param duration Duration of the color animation
     */
    private fun animateBackground(color: Int, duration: Long) {
        val animationsList = ArrayList<Animator>()
        val animationColor = createBackgroundColorAnimator(viewTop, color)
        animationsList.add(animationColor)
        val animationBackgroundView = AnimatorSet().apply {
            playTogether(animationsList)
            this.duration = duration
        }
        animationBackgroundView.start()
    }

    /**
     * Apply an animator to background view
     */
    private fun createBackgroundColorAnimator(view: View, color: Int): ObjectAnimator =
        ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofObject(
                "backgroundColor",
                ArgbEvaluator(),
                getAppBarColor(findTopAppBar()),
                color
            )
        )

    /**
     * Get color from app bar
     *
     * @param topAppBar App bar to read the background color from
     * @return Color from topAppBar, or zero if none can be read
     */
    @ColorInt
    private fun getAppBarColor(topAppBar: AppBarLayout?): Int {
        // A MaterialShapeDrawable fill colour is preferred, then a plain ColorDrawable. Any other
        // background, or no app bar at all, yields transparent.
        val background = topAppBar?.background

        (background as? MaterialShapeDrawable)?.fillColor?.let { fillColor ->
            return fillColor.defaultColor
        }

        return (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
    }

    /**
     * Animate the top view background when the scroll is at top
     */
    private fun animateBackgroundIfTop(absolutePositionType: EventNestedScrollView.AbsolutePositionType) {
        when (absolutePositionType) {
            // Runs on every scroll event at or near the top, independent of topAnimating, so each
            // such event starts a new short colour animation.
            EventNestedScrollView.AbsolutePositionType.TOP, EventNestedScrollView.AbsolutePositionType.VISIBLE_TOP_ITEM ->
                animateBackground(
                    getTopAnimationColor(),
                    viewTop.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                )
            else -> {}
        }
    }

    /**
     * Snapshot of one scroll event. The animator listeners capture it, so their end callbacks act
     * on the flags from when the animation started, not on later events.
     */
    private data class EventNestedScrollView(
        val mustShowViewTop: Boolean,
        val mustShowViewBottom: Boolean,
        val withAnimationTop: AnimationType,
        val withAnimationBottom: AnimationType,
        val withAbsolutePosition: AbsolutePositionType
    ) {
        enum class AnimationType {
            SHOW,
            NONE
        }

        enum class AbsolutePositionType {
            TOP,
            VISIBLE_TOP_ITEM,
            INTERMEDIATE,
            VISIBLE_BOTTOM_ITEM,
            BOTTOM
        }
    }
}
