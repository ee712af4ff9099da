/*
 * Draws a row of dot views, one per item of a RecyclerView, and highlights the one matching the
 * list's first visible item. setRecyclerview builds the dots and attaches a scroll listener; the
 * listener then moves the highlight when the position changes, using one shared animator for the
 * newly selected dot and one for the dot it leaves. Sizes, animators and drawables come from XML
 * attributes where given, then from defaults in initDefaults, so both must run before the
 * RecyclerView is attached.
 */
package com.a3.sgt.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.row.base.adapter.utils.LooperCircleInterface;

public class RecyclerViewCircleIndicator extends LinearLayout {
    /**
     * Runs on every scroll state change, not only when scrolling settles, but does work only when
     * the mapped position differs from currentPosition, so repeated events at the same position
     * are ignored.
     */
    private final RecyclerView.OnScrollListener scrollListener =
            new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (RecyclerViewCircleIndicator.this.recyclerView.getAdapter() != null
                            && RecyclerViewCircleIndicator.this.recyclerView.getAdapter().getItemCount() > 0) {
                        if (currentPosition != getRecyclerViewPosition()) {
                            // Running animators are ended before being retargeted so they stop
                            // updating the dot they were last aimed at.
                            if (unselectedAnimator.isRunning()) {
                                unselectedAnimator.end();
                                unselectedAnimator.cancel();
                            }
                            if (selectedAnimator.isRunning()) {
                                selectedAnimator.end();
                                selectedAnimator.cancel();
                            }
                            // currentPosition is -1 only before setRecyclerview has run, in which
                            // case there is no previous dot to revert.
                            if (currentPosition >= 0) {
                                View currentIndicator = getChildAt(currentPosition);
                                if (currentIndicator != null) {
                                    currentIndicator.setBackground(unselectedDrawable);
                                    unselectedAnimator.setTarget(currentIndicator);
                                    unselectedAnimator.start();
                                }
                            }
                            View selectedIndicator = getChildAt(getRecyclerViewPosition());
                            if (selectedIndicator != null) {
                                selectedIndicator.setBackground(selectedDrawable);
                                selectedAnimator.setTarget(selectedIndicator);
                                selectedAnimator.start();
                            }
                            // Updated last so the revert above still targets the previously
                            // selected dot.
                            currentPosition = getRecyclerViewPosition();
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
    /**
     * Negative size or margin means unset; initDefaults replaces each with 5dp.
     */
    private int indicatorMargin = -1;
    private int indicatorWidth = -1;
    private int indicatorHeight = -1;
    private int animatorResId = 2130837540;
    /**
     * Zero means no dedicated unselect animator, so createUnselectedAnimator plays the select
     * animator in reverse.
     */
    private int animatorBackResId = 0;
    private Drawable unselectedDrawable;
    private Drawable selectedDrawable;
    private Animator selectedAnimator;
    // Zero-duration copies used when the indicators are first laid out
    private Animator selectedAnimatorInstant;
    private Animator unselectedAnimator;
    /**
     * Instant animators are shared by every dot built in refreshIndicators, while the normal ones
     * are shared by the scroll listener.
     */
    private Animator unselectedAnimatorInstant;
    private int currentPosition = -1;
    private RecyclerView recyclerView;

    public RecyclerViewCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Takes the first visible item from a LinearLayoutManager and passes it through mapPosition
     * when the adapter implements LooperCircleInterface. Any other layout manager, a missing
     * RecyclerView, or a result of -1 (no visible item) yields 0.
     */
    private int getRecyclerViewPosition() {
        int index = 0;
        if (this.recyclerView != null && this.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            index = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof LooperCircleInterface) {
                index = ((LooperCircleInterface) adapter).mapPosition(index);
            }
        }
        if (index == -1) {
            index = 0;
        }
        return index;
    }

    /**
     * Each start on a zero-duration animator leaves the new dot in the animation's end state.
     * Stopping a still-running animator first keeps it from touching the previous dot.
     */
    private void addIndicatorView(Drawable drawable, Animator animator) {
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }
        View indicatorView = new View(this.getContext());
        indicatorView.setBackground(drawable);
        // Adding the view creates LinearLayout params, which are then read back to set the
        // horizontal margins.
        this.addView(indicatorView, this.indicatorWidth, this.indicatorHeight);
        LayoutParams lp = (LayoutParams) indicatorView.getLayoutParams();
        lp.leftMargin = indicatorMargin;
        lp.rightMargin = indicatorMargin;
        indicatorView.setLayoutParams(lp);
        animator.setTarget(indicatorView);
        animator.start();
    }

    /**
     * Fills only values that readAttributes left unset, so XML values win. Animators are created
     * here, after the attributes, so they use the resource ids read from XML.
     */
    private void initDefaults(Context context) {
        this.indicatorWidth = (this.indicatorWidth < 0) ? dpToPx(5) : this.indicatorWidth;
        this.indicatorHeight = (this.indicatorHeight < 0) ? dpToPx(5) : this.indicatorHeight;
        this.indicatorMargin = (this.indicatorMargin < 0) ? dpToPx(5) : this.indicatorMargin;
        this.animatorResId = (this.animatorResId == 0) ? 2130837540 : this.animatorResId;
        this.selectedAnimator = createSelectedAnimator(context);
        this.selectedAnimatorInstant = createSelectedAnimator(context);
        this.selectedAnimatorInstant.setDuration(0);
        this.unselectedAnimator = createUnselectedAnimator(context);
        this.unselectedAnimatorInstant = createUnselectedAnimator(context);
        this.unselectedAnimatorInstant.setDuration(0);
        // Both drawables fall back to the same resource; mutate gives each its own state so a
        // color filter set on one does not tint the other.
        if (this.selectedDrawable == null) {
            Drawable selectedDrawable =
                    ContextCompat.getDrawable(this.getContext(), 2131231827);
            this.selectedDrawable = (selectedDrawable != null) ? selectedDrawable.mutate() : null;
        }
        if (this.unselectedDrawable == null) {
            Drawable unSelectedDrawable =
                    ContextCompat.getDrawable(this.getContext(), 2131231827);
            this.unselectedDrawable = (unSelectedDrawable != null) ? unSelectedDrawable.mutate() : null;
        }
    }

    private Animator createUnselectedAnimator(Context context) {
        if (this.animatorBackResId == 0) {
            // Without a dedicated reverse animator, play the selected one backwards
            Animator objectAnimator = AnimatorInflater.loadAnimator(context, this.animatorResId);
            objectAnimator.setInterpolator(new ReverseInterpolator());
            return objectAnimator;
        } else {
            return AnimatorInflater.loadAnimator(context, this.animatorBackResId);
        }
    }

    private Animator createSelectedAnimator(Context context) {
        return AnimatorInflater.loadAnimator(context, this.animatorResId);
    }

    /**
     * Needs a non-null recyclerView; only setRecyclerview calls it, after that check. Example: 4
     * items with position 2 gives dots 0, 1 and 3 unselected and dot 2 selected.
     */
    private void refreshIndicators() {
        this.removeAllViews();
        int itemCount = 0;
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            if (adapter instanceof LooperCircleInterface) {
                LooperCircleInterface looperCircleInterface = (LooperCircleInterface) adapter;
                itemCount = looperCircleInterface.getSpanCount();
            } else {
                itemCount = adapter.getItemCount();
            }
        }
        // With no adapter the count stays 0, so the view hides for zero or one item.
        if (itemCount <= 1) {
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
            int recyclerPosition = getRecyclerViewPosition();
            for (int firstVisibleItemPosition = 0; firstVisibleItemPosition < itemCount; firstVisibleItemPosition++) {
                if (recyclerPosition == firstVisibleItemPosition) {
                    this.addIndicatorView(selectedDrawable, this.selectedAnimatorInstant);
                } else {
                    this.addIndicatorView(unselectedDrawable, this.unselectedAnimatorInstant);
                }
            }
        }
    }

    /**
     * Rounds to the nearest pixel: 5dp at density 1.5 is 7.5 + 0.5 = 8px.
     */
    private int dpToPx(float value) {
        return (int) (value * this.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * With no attributes the fields keep their initial values and initDefaults supplies the rest.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.U);
        indicatorWidth = typedArray.getDimensionPixelSize(8, -1);
        indicatorHeight = typedArray.getDimensionPixelSize(5, -1);
        indicatorMargin = typedArray.getDimensionPixelSize(6, -1);
        animatorResId = typedArray.getResourceId(0, 2130837540);
        animatorBackResId = typedArray.getResourceId(1, 0);
        selectedDrawable = ContextCompat.getDrawable(this.getContext(), typedArray.getResourceId(2, 2131231827));
        if (selectedDrawable != null) selectedDrawable = selectedDrawable.mutate();
        unselectedDrawable = ContextCompat.getDrawable(this.getContext(), typedArray.getResourceId(3, 2131231827));
        if (unselectedDrawable != null) unselectedDrawable = unselectedDrawable.mutate();
        // Only an explicit vertical value gives a vertical layout; the -1 default and every other
        // value give horizontal.
        int orientation = typedArray.getInt(7, -1);
        this.setOrientation(orientation == VERTICAL ? VERTICAL : HORIZONTAL);
        // A negative or missing gravity centers the dots.
        int gravity = typedArray.getInt(4, -1);
        this.setGravity(gravity >= 0 ? gravity : Gravity.CENTER);
        typedArray.recycle();
    }

    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        initDefaults(context);
    }

    public void setIndicatorColor(int color) {
        // The filter multiplies the drawable's colors by the given color. It changes the single
        // selected drawable instance, which each dot receives as its background while it is
        // selected.
        selectedDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * If the RecyclerView or its adapter is null, only the field changes and the existing dots
     * stay as they were.
     */
    public void setRecyclerview(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (this.recyclerView != null && this.recyclerView.getAdapter() != null) {
            this.currentPosition = 0;
            refreshIndicators();
            // Removing before adding keeps repeated calls from registering the listener twice.
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.addOnScrollListener(scrollListener);
            this.recyclerView.scrollToPosition(getRecyclerViewPosition());
        }
    }

    public void setUnselectedIndicatorColor(int color) {
        // Every unselected dot uses this one drawable instance, so the filter recolors all of them
        // at once.
        this.unselectedDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Maps progress 0 to 1, 0.25 to 0.75 and 1 to 0, so the animation plays from its end back to
     * its start.
     */
    private class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float input) {
            return Math.abs(1.0f - input);
        }
    }
}
