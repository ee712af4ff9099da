package com.a3.sgt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vertical highlights row's pager: an AutoScrollViewPager that does not clip its pages to its
 * padding, so the neighbouring pages show there.
 */
public class MultiViewPager extends AutoScrollViewPager {

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }
}
