/*
 * Hides or reveals a top and a bottom view as a RecyclerView scrolls, and tints the top view's
 * background near the start of the list. On each scroll callback the listener classifies the list
 * position from its LinearLayoutManager and turns that position and the scroll direction into show
 * and hide flags. It compares those flags with the views' current visibility to decide which sides
 * need an animation, and packs the result into an EventScrollRecyclerView. animateTransition then
 * runs slide-and-fade animators, making a view VISIBLE before it slides in and GONE after it
 * slides out. The topAnimating and bottomAnimating flags are shared between the decision step and
 * the animator listeners, so a side is not animated again while its animation is still running.
 */
package com.a3.sgt.redesign.ui.widget.scroll

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import timber.log.Timber

/**
 * viewTop slides in from one full height above its resting place and viewBottom from one full
 * height below, so a view with zero height only fades.
 */
open class OnRecyclerViewScrollListener(
    private val viewTop: View,
    private val viewBottom: View
) : RecyclerView.OnScrollListener() {
    /**
     * Set when an animation touching the top view starts and cleared when it ends; while it is
     * true, getAnimationType returns NONE for the top side.
     */
    private var topAnimating: Boolean = false
    private var bottomAnimating: Boolean = false

    /**
     * Order matters here: a list whose first item is fully visible reports TOP even if its last
     * item is also visible, and VISIBLE_BOTTOM_ITEM is tested before BOTTOM. With no
     * LinearLayoutManager every check is false, which gives INTERMEDIATE. Subclasses may override
     * this to change the classification.
     */
    protected open fun getAbsolutePositionType(
        linearLayoutManager: LinearLayoutManager?,
        recyclerView: RecyclerView
    ): EventScrollRecyclerView.AbsolutePositionType = when {
        isAtTop(linearLayoutManager) -> EventScrollRecyclerView.AbsolutePositionType.TOP
        isAtVisibleTopItem(linearLayoutManager) ->
            EventScrollRecyclerView.AbsolutePositionType.VISIBLE_TOP_ITEM
        isAtVisibleBottomItem(linearLayoutManager, recyclerView) ->
            EventScrollRecyclerView.AbsolutePositionType.VISIBLE_BOTTOM_ITEM
        isAtBottom(linearLayoutManager, recyclerView) ->
            EventScrollRecyclerView.AbsolutePositionType.BOTTOM
        else -> EventScrollRecyclerView.AbsolutePositionType.INTERMEDIATE
    }

    /**
     * Runs on every scroll callback, so while the list stays at its start,
     * animateBackgroundForPosition can start a new background animation on each call.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val positionType =
            getAbsolutePositionType(getLinearLayoutManager(recyclerView), recyclerView)
        // Example: dy = 15 (scrolling toward the end of the list) at INTERMEDIATE gives (false,
        // false). If the top view is VISIBLE and not animating, its animation type becomes SHOW
        // and it slides out.
        val showFlags = computeShowFlags(positionType, dy)
        val mustShowTop = showFlags.component1()
        val mustShowBottom = showFlags.component2()
        animateTransition(
            createEventScrollRecyclerView(
                mustShowTop = mustShowTop,
                mustShowBottom = mustShowBottom,
                animationTop = getAnimationType(isTopViewVisible(), mustShowTop, topAnimating),
                animationBottom = getAnimationType(isBottomViewVisible(), mustShowBottom, bottomAnimating),
                absolutePosition = positionType
            )
        )
        animateBackgroundForPosition(positionType)
    }

    private fun applyVisibilityIf(view: View, visibility: Int, visible: Boolean) {
        if (visible) view.visibility = visibility
    }

    /**
     * Only at TOP or VISIBLE_TOP_ITEM is the top view's background animated toward the highlight
     * color, over the platform's short animation time; other positions leave the background as it
     * is.
     */
    private fun animateBackgroundForPosition(
        type: EventScrollRecyclerView.AbsolutePositionType
    ) = when (type) {
        EventScrollRecyclerView.AbsolutePositionType.TOP,
        EventScrollRecyclerView.AbsolutePositionType.VISIBLE_TOP_ITEM ->
            playBackgroundAnimation(
                color = getHighlightColor(),
                duration = viewTop.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            )
        else -> Unit
    }

    /**
     * Adds a slide animator only for sides whose type is not NONE, then runs them together over
     * the platform's medium animation time.
     */
    private fun configureAnimatorSet(animatorSet: AnimatorSet, event: EventScrollRecyclerView) {
        val animators = mutableListOf<ObjectAnimator>()
        if (event.withAnimationTop != EventScrollRecyclerView.AnimationType.NONE) {
            animators.add(createSlideAnimatorUp(viewTop, event))
        }
        if (event.withAnimationBottom != EventScrollRecyclerView.AnimationType.NONE) {
            animators.add(createSlideAnimatorDown(viewBottom, event))
        }
        animatorSet.playTogether(animators.toList())
        animatorSet.duration =
            viewTop.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    }

    private fun playBackgroundAnimation(color: Int, duration: Long) {
        val backgroundSet = AnimatorSet()
        val animators = mutableListOf<ObjectAnimator>()
        animators.add(createBackgroundColorAnimator(viewTop, color))
        backgroundSet.playTogether(animators.toList())
        backgroundSet.duration = duration
        backgroundSet.start()
    }

    /**
     * Animates the backgroundColor property from the app bar's current color, read when the
     * animator is created, to targetColor; ArgbEvaluator blends each colour channel between the
     * two.
     */
    private fun createBackgroundColorAnimator(view: View, targetColor: Int): ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofObject(
                "backgroundColor",
                ArgbEvaluator(),
                getLayoutBackgroundColor(findAppBarLayout()),
                targetColor
            )
        )

    /**
     * Colour the top view's background is reset to whenever an animation involving the top view
     * ends.
     */
    private fun getDefaultColor(): Int =
        ContextCompat.getColor(viewTop.context, com.a3.sgt.R.color.dimmedBlack)

    private fun getHighlightColor(): Int =
        ContextCompat.getColor(viewTop.context, com.a3.sgt.R.color.color_segunda_gradiente_degradado)

    /**
     * Showing moves the view from one full height above to translationY 0 while fading in, and
     * hiding does the reverse. For a 56px view, translationY goes from -56 to 0 when it is shown.
     */
    private fun createSlideAnimatorUp(
        view: View, event: EventScrollRecyclerView
    ): ObjectAnimator = when {
        event.mustShowViewTop -> ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -view.height.toFloat(), 0f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        )
        else -> ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -view.height.toFloat()),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
        )
    }

    /**
     * Mirror of createSlideAnimatorUp: the bottom view moves in from, or out to, one full height
     * below its resting place.
     */
    private fun createSlideAnimatorDown(
        view: View, event: EventScrollRecyclerView
    ): ObjectAnimator = when {
        event.mustShowViewBottom -> ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, view.height.toFloat(), 0f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        )
        else -> ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, view.height.toFloat()),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
        )
    }

    /**
     * Looks up the view carrying the top view's id, starting from the root view, and uses the
     * first match as the app bar.
     */
    private fun findAppBarLayout(): AppBarLayout? =
        viewTop.rootView?.findViewById(viewTop.id)

    /**
     * Prefers the default colour of a MaterialShapeDrawable fill, then a ColorDrawable colour. It
     * falls back to 0 (fully transparent) when there is no app bar or neither drawable type
     * matches.
     */
    private fun getLayoutBackgroundColor(appBarLayout: AppBarLayout?): Int {
        val materialDrawable =
            appBarLayout?.background as? MaterialShapeDrawable ?: return getColorFromBackground(appBarLayout)
        return materialDrawable.fillColor?.defaultColor ?: getColorFromBackground(appBarLayout)
    }

    private fun getColorFromBackground(appBarLayout: AppBarLayout?): Int =
        (appBarLayout?.background as? ColorDrawable)?.color ?: 0

    /**
     * Takes one of three branches: both sides, bottom only or top only. Each branch returns after
     * starting its set, so at most one AnimatorSet starts per scroll event. Both listeners in a
     * branch read the same event, so visibility changes follow the flags captured when the scroll
     * happened.
     */
    private fun animateTransition(event: EventScrollRecyclerView) {
        if (event.withAnimationTop != EventScrollRecyclerView.AnimationType.NONE
            && event.withAnimationBottom != EventScrollRecyclerView.AnimationType.NONE
        ) {
            val animatorSet = AnimatorSet()
            configureAnimatorSet(animatorSet, event)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // A view must be VISIBLE before it slides in or the animation would not be
                    // seen; views being hidden are set to GONE only once the slide-out ends.
                    applyVisibilityIf(viewTop, View.VISIBLE, event.mustShowViewTop)
                    applyVisibilityIf(viewBottom, View.VISIBLE, event.mustShowViewBottom)
                    topAnimating = true
                    bottomAnimating = true
                }

                override fun onAnimationEnd(animator: Animator) = Unit
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) = Unit

                override fun onAnimationEnd(animator: Animator) {
                    applyVisibilityIf(viewTop, View.GONE, !event.mustShowViewTop)
                    applyVisibilityIf(viewBottom, View.GONE, !event.mustShowViewBottom)
                    // Resets the top background after any animation of the top view, replacing the
                    // highlight colour set by the background animation.
                    viewTop.setBackgroundColor(getDefaultColor())
                    topAnimating = false
                    bottomAnimating = false
                }

                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
            animatorSet.start()
            return
        }
        // Reached only when at most one side needs animating; the top view and its background are
        // not touched in this branch.
        if (event.withAnimationBottom != EventScrollRecyclerView.AnimationType.NONE) {
            val animatorSet = AnimatorSet()
            configureAnimatorSet(animatorSet, event)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    applyVisibilityIf(viewBottom, View.VISIBLE, event.mustShowViewBottom)
                    bottomAnimating = true
                }

                override fun onAnimationEnd(animator: Animator) = Unit
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) = Unit

                override fun onAnimationEnd(animator: Animator) {
                    applyVisibilityIf(viewBottom, View.GONE, !event.mustShowViewBottom)
                    bottomAnimating = false
                }

                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
            animatorSet.start()
            return
        }
        if (event.withAnimationTop != EventScrollRecyclerView.AnimationType.NONE) {
            val animatorSet = AnimatorSet()
            configureAnimatorSet(animatorSet, event)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    applyVisibilityIf(viewTop, View.VISIBLE, event.mustShowViewTop)
                    topAnimating = true
                }

                override fun onAnimationEnd(animator: Animator) = Unit
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) = Unit

                override fun onAnimationEnd(animator: Animator) {
                    applyVisibilityIf(viewTop, View.GONE, !event.mustShowViewTop)
                    viewTop.setBackgroundColor(getDefaultColor())
                    topAnimating = false
                }

                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
            animatorSet.start()
        }
    }

    /**
     * Returns SHOW whenever visibility must change in either direction, so SHOW also covers
     * hiding. For example, a visible top view with mustShow false and no running animation gives
     * SHOW, while a running animation on that side always gives NONE.
     */
    private fun getAnimationType(visibleNow: Boolean, mustShow: Boolean, animating: Boolean): EventScrollRecyclerView.AnimationType {
        return if (visibleNow != mustShow && !animating) EventScrollRecyclerView.AnimationType.SHOW
        else EventScrollRecyclerView.AnimationType.NONE
    }

    /**
     * Builds the event and logs the decided flags and position at debug level through Timber.
     */
    private fun createEventScrollRecyclerView(
        mustShowTop: Boolean,
        mustShowBottom: Boolean,
        animationTop: EventScrollRecyclerView.AnimationType,
        animationBottom: EventScrollRecyclerView.AnimationType,
        absolutePosition: EventScrollRecyclerView.AbsolutePositionType
    ): EventScrollRecyclerView {
        val event = EventScrollRecyclerView(
            mustShowViewTop = mustShowTop,
            mustShowViewBottom = mustShowBottom,
            withAnimationTop = animationTop,
            withAnimationBottom = animationBottom,
            withAbsolutePosition = absolutePosition
        )
        Timber.tag(event.simpleClassName).d(
            "Must show item (${event.mustShowViewTop},${event.mustShowViewBottom}), with state: ${event.withAbsolutePosition}"
        )
        return event
    }

    /**
     * Returns null for any other layout manager type, which makes every position check false.
     */
    private fun getLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager? {
        return recyclerView.layoutManager as? LinearLayoutManager
    }

    private fun isBottomViewVisible(): Boolean = viewBottom.visibility == View.VISIBLE

    private fun isTopViewVisible(): Boolean = viewTop.visibility == View.VISIBLE

    // Returns whether the top and bottom views must be shown for the given position and scroll direction
    private fun computeShowFlags(
        absolutePositionType: EventScrollRecyclerView.AbsolutePositionType,
        dy: Int
    ): Pair<Boolean, Boolean> = when {
        // Scrolling toward the start, or a dy of 0, shows both views. Scrolling toward the end
        // keeps only the top view at the start of the list, keeps both at the very bottom, and
        // hides both elsewhere, including VISIBLE_BOTTOM_ITEM.
        dy <= 0 -> true to true
        else -> when (absolutePositionType) {
            EventScrollRecyclerView.AbsolutePositionType.TOP,
            EventScrollRecyclerView.AbsolutePositionType.VISIBLE_TOP_ITEM -> true to false
            EventScrollRecyclerView.AbsolutePositionType.BOTTOM -> true to true
            else -> false to false
        }
    }

    /**
     * True when the last item is only partly on screen: it is the last visible position but not
     * the last completely visible one.
     */
    private fun isAtVisibleBottomItem(
        manager: LinearLayoutManager?,
        recyclerView: RecyclerView
    ): Boolean =
        manager?.let {
            val lastVisibleItemPosition = it.findLastVisibleItemPosition()
            val lastCompletelyVisibleItemPosition = it.findLastCompletelyVisibleItemPosition()
            val lastItemIndex = recyclerView.getLastItemIndex()
            lastVisibleItemPosition == lastItemIndex && lastCompletelyVisibleItemPosition != lastItemIndex
        } ?: false

    /**
     * True when the last item is completely visible. With an empty adapter the index is -1, which
     * equals the RecyclerView.NO_POSITION returned when there are no children, so an empty list
     * reports BOTTOM.
     */
    private fun isAtBottom(
        manager: LinearLayoutManager?,
        recyclerView: RecyclerView
    ): Boolean = manager?.let {
        it.findLastCompletelyVisibleItemPosition() == recyclerView.getLastItemIndex()
    } ?: false

    /**
     * Requires item 0 to be both the first visible and the first completely visible item, so it is
     * fully on screen.
     */
    private fun isAtTop(manager: LinearLayoutManager?): Boolean = manager?.let {
        it.findFirstVisibleItemPosition() == 0 &&
            it.findFirstCompletelyVisibleItemPosition() == 0
    } ?: false

    /**
     * True when item 0 is on screen but partly scrolled off.
     */
    private fun isAtVisibleTopItem(manager: LinearLayoutManager?): Boolean = manager?.let {
        it.findFirstVisibleItemPosition() == 0 &&
            it.findFirstCompletelyVisibleItemPosition() != 0
    } ?: false

    /**
     * Index of the last adapter item: -1 for an empty adapter and 0 when there is no adapter.
     */
    private fun RecyclerView.getLastItemIndex(): Int = adapter?.itemCount?.minus(1) ?: 0

    /**
     * Carries one scroll decision from onScrolled to animateTransition; in this class
     * withAbsolutePosition is used only for logging.
     */
    protected data class EventScrollRecyclerView(
        val mustShowViewTop: Boolean,
        val mustShowViewBottom: Boolean,
        val withAnimationTop: AnimationType,
        val withAnimationBottom: AnimationType,
        val withAbsolutePosition: AbsolutePositionType
    ) {
        enum class AbsolutePositionType {
            TOP,
            VISIBLE_TOP_ITEM,
            INTERMEDIATE,
            VISIBLE_BOTTOM_ITEM,
            BOTTOM
        }

        /**
         * SHOW marks a side to animate in whichever direction its mustShow flag points; NONE
         * leaves that side alone.
         */
        enum class AnimationType {
            SHOW,
            NONE
        }
    }

    companion object
}
