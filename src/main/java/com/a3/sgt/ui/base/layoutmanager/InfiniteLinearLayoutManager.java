/*
 * A LinearLayoutManager whose constructors all pass straight to the base class. Its one override
 * reports no predictive item animations, so RecyclerView skips the pre-layout work those
 * animations need when the adapter changes.
 */
package com.a3.sgt.ui.base.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A {@link LinearLayoutManager} that disables predictive item animations.
 */

public class InfiniteLinearLayoutManager extends LinearLayoutManager {

    public InfiniteLinearLayoutManager(Context context) {
        super(context);
    }

    public InfiniteLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public InfiniteLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
