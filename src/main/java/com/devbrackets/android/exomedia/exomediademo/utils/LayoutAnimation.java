/*
 * Animates a view's layout height from 0 up to targetHeight as the interpolated time runs from 0
 * to 1, and asks for a new layout on each frame.
 */
package com.devbrackets.android.exomedia.exomediademo.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class LayoutAnimation extends Animation {
    /**
     * Both fields have to be set before the animation starts, because applyTransformation reads
     * view without a null check.
     */
    View view;
    int targetHeight;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: targetHeight 400 at interpolatedTime 0.25 gives height 100; the int cast
        // truncates any fraction.
        view.getLayoutParams().height = (int)(targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }


}
