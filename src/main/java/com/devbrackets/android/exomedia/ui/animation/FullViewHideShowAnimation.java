/*
 * Fades a view in or out with one alpha animation and keeps its visibility in step with the fade.
 * The listener makes the view VISIBLE as the fade starts, so a fade-out is still seen, and at the
 * end leaves it VISIBLE when showing or GONE when hiding, so a hidden view stops taking layout
 * space.
 */
package com.devbrackets.android.exomedia.ui.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/**
 * A simple animation that does a linear transition to
 * show or hide a View
 */
public class FullViewHideShowAnimation extends AnimationSet {
    protected boolean visible;
    protected View view;

    public FullViewHideShowAnimation(View view, boolean visible, long duration) {
        // false keeps the set from imposing its own interpolator on the fade.
        super(false);

        this.visible = visible;
        this.view = view;

        float from = visible ? 0 : 1;
        float to = visible ? 1 : 0;

        Animation fadeAnimation = new AlphaAnimation(from, to);
        fadeAnimation.setDuration(duration);
        addAnimation(fadeAnimation);

        setAnimationListener(new Listener());
    }

    protected class Listener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
