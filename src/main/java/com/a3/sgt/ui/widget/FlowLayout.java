/*
 * The measure pass and the layout pass walk the visible children with the same wrap rule.
 * onMeasure adds up line widths and heights to size the group, and onLayout places each child at a
 * running x and y. A line breaks only when it already holds a child, so a child wider than the
 * space gets a line to itself.
 */
package com.a3.sgt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new line when the next child no longer fits the
 * width. Children are measured with their own layout params; margins are not read.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing ever wraps, and all children stay on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this group's padding from the parent spec; it does not
            // subtract child margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // Example with 300 px available and three children of 120 px: the first two make a
            // line of 240 px. The third would reach 360 px, so it starts a new line, and the
            // result is width 240 and height equal to both line heights added.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line is never closed inside the loop, so it is added here, then padding is
        // added. With no visible children the size is just the padding.
        usedWidth = Math.max(usedWidth, lineWidth) + getPaddingLeft() + getPaddingRight();
        usedHeight += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the content size unless the spec is EXACTLY, or is AT_MOST and
        // smaller.
        setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec), resolveSize(usedHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child positions are relative to this view, so the right edge is the width minus the
        // right padding, not r.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x greater than the left padding means the line already holds a child. This mirrors
            // the lineWidth > 0 check in onMeasure, so both passes break lines at the same
            // children.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
