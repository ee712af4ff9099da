package com.a3.sgt.ui.widget;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Scroller that turns a page in a fixed time, slower than the ViewPager's own, for the automatic
 * page turns.
 */
public class FixedSpeedScroller extends Scroller {

    private static final int DURATION_MS = 800;

    public FixedSpeedScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION_MS);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, DURATION_MS);
    }
}
