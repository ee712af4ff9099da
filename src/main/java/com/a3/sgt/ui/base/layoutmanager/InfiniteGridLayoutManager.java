/*
 * A GridLayoutManager whose constructors pass straight to the base class. Its one change is to
 * report no predictive item animations, so RecyclerView skips that extra pre-layout work when
 * items change. GridAutoFitLayoutManager builds on it.
 */
package com.a3.sgt.ui.base.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A {@link GridLayoutManager} that disables predictive item animations.
 */


public class InfiniteGridLayoutManager extends GridLayoutManager {
    public InfiniteGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public InfiniteGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public InfiniteGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
