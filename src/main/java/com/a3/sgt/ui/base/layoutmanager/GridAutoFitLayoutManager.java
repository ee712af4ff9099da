/*
 * Picks the grid's span count by dividing the usable width (or height, for horizontal orientation)
 * by a fixed column width. The span count is worked out again just before a layout pass, whenever
 * the column width or the layout width has changed since the last one.
 */
package com.a3.sgt.ui.base.layoutmanager;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

public class GridAutoFitLayoutManager extends InfiniteGridLayoutManager {
    
    /**
     * Column width in pixels; always positive after the constructor because non-positive input
     * becomes 200dp.
     */
    private int columnWidth;
    private int lastWidth;
    /**
     * Both flags start true so the first layout with a real size computes the span count.
     */
    private boolean columnWidthChanged = true;
    private boolean layoutWidthChanged = true;

    public GridAutoFitLayoutManager(Context context, int columnWidth, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
        setColumnWidth(resolveColumnWidth(context, columnWidth));
    }
    
    /**
     * Example: 0 on a screen of density 2.0 gives 200dp, which is 400 px.
     */
    private int resolveColumnWidth(Context context, int columnWidth) {
        if (columnWidth <= 0)
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                                                   context.getResources().getDisplayMetrics());
        return columnWidth;
    }
    
    /**
     * Ignores non-positive values and the current value, so the flag is raised only on a real
     * change.
     */
    private void setColumnWidth(int newColumnWidth) {
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            columnWidthChanged = true;
        }
    }
    
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        int height = getHeight();
    
        // lastWidth starts at 0, so the first non-zero width counts as a change.
        if (width != lastWidth) {
            layoutWidthChanged = true;
            lastWidth = width;
        }
        // Recompute the span count when the column width changed and the layout has a size,
        // or whenever the layout width changed.
        if ((columnWidthChanged && columnWidth > 0 && width > 0 && height > 0) || layoutWidthChanged) {
            int totalSpace;
            if (getOrientation() == VERTICAL)
                totalSpace = width - getPaddingRight() - getPaddingLeft();
            else
                totalSpace = height - getPaddingTop() - getPaddingBottom();
            // Example: vertical layout, width 1080, no padding, column 400 gives 1080 / 400 = 2
            // spans. Width 300 gives 0, which is raised to 1, the minimum GridLayoutManager
            // accepts.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            columnWidthChanged = false;
            layoutWidthChanged = false;
        }
        // Runs after setSpanCount so this pass already lays out the new column count.
        super.onLayoutChildren(recycler, state);
    }
}
