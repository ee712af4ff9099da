/*
 * A ViewPager that advances one page every turnPageDelay milliseconds and wraps to the first page
 * after the last. startAutoScroll posts scrollRunnable to a Handler, and turnPage moves to the
 * next page and reposts itself while running stays true, so the loop is a chain of delayed posts
 * rather than a timer. A page-change listener keeps currentPage in step with selections, pauses
 * scrolling when the user starts dragging and resumes it once the pager is idle. The constructor
 * also swaps the pager's internal scroller for a FixedSpeedScroller by reflection.
 */
package com.a3.sgt.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Field;

import timber.log.Timber;

public class AutoScrollViewPager extends ViewPager {

    private final Handler handler;
    /**
     * Kept in one field so removeCallbacks matches the same instance that was posted.
     */
    private final Runnable scrollRunnable = () -> AutoScrollViewPager.this.turnPage();
    private boolean running = false;
    /**
     * Delay in milliseconds between turns; a new value applies from the next post, not to one
     * already queued.
     */
    private int turnPageDelay = 5000;
    /**
     * Mirrors the last selected page, and turnPage advances from it, so manual swipes change where
     * auto scrolling continues.
     */
    private int currentPage = 0;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
        setupPageListener();
    }

    public void startAutoScroll() {
        // The running guard stops a second call from starting a second post chain, which would
        // double the turn rate.
        if (!running) {
            Timber.d("Start auto scroll");
            running = true;
            handler.postDelayed(scrollRunnable, turnPageDelay);
        }
    }

    /**
     * Removes every pending post of scrollRunnable, so a queued turn never fires; it can be called
     * when already stopped.
     */
    public void stopAutoScroll() {
        Timber.d("Stop auto scroll");
        handler.removeCallbacks(scrollRunnable);
        running = false;
    }

    public int getTurnPageDelay() {
        return turnPageDelay;
    }

    public void setTurnPageDelay(int turnPageDelay) {
        this.turnPageDelay = turnPageDelay;
    }

    private void setupPageListener() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Nothing to do here
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // state == 0 => idle
                // state == 1 => dragging started
                if (state == 1) {
                    // A drag start (state 1) pauses; idle (state 0) restarts with a full delay;
                    // settling (state 2) leaves the state unchanged.
                    stopAutoScroll();
                } else if (state == 0) {
                    startAutoScroll();
                }
            }
        });
        replaceScroller();
    }

    private void replaceScroller() {
        try {
            // Reaches ViewPager's private mScroller; if the field is missing the catch logs it and
            // the default scroller stays in use.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedSpeedScroller(getContext()));
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            Timber.e("Error al ralentizar el view pager " + this, e);
        }
    }

    private void turnPage() {
        // With no adapter there are no pages to count, so the chain stops instead of reposting.
        if (this.getAdapter() == null) {
            Timber.e("Adapter is null on turn page method");
            stopAutoScroll();
        } else {
            if (running) {
                // Wraps at the end: with 4 pages and currentPage 3 the next page is 0, otherwise
                // it steps by one; with 0 pages count-1 is -1, so it stays 0.
                if (currentPage >= this.getAdapter().getCount() - 1) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                try {
                    setCurrentItem(currentPage, true);
                    // Reposting after the move keeps the chain going until running is cleared.
                    handler.postDelayed(scrollRunnable, turnPageDelay);
                } catch (Exception e) {
                    // Any failure ends the chain and is reported to Crashlytics instead of being
                    // rethrown.
                    stopAutoScroll();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }
}
