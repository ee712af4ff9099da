/*
 * A MediaRouteButton that starts with the grey ic_mr_button_grey icon. It swaps its indicator
 * drawable by writing the parent's private mRemoteIndicator field through reflection.
 */
package com.devbrackets.android.chromecast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.mediarouter.app.MediaRouteButton;

import com.devbrackets.android.exomedia.R;

import java.lang.reflect.Field;

public class CustomMediaRouteButton extends MediaRouteButton {

    private static final String TAG = "CustomMediaRouteButton";

    public CustomMediaRouteButton(Context context) {
        this(context, null);
    }

    public CustomMediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.mediaRouteButtonStyle);
    }

    public CustomMediaRouteButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setRemoteIndicatorDrawable(getResources().getDrawable(R.drawable.ic_mr_button_grey));
    }

    @Override
    public void setRemoteIndicatorDrawable(Drawable d) {
        // Repeats the drawable swap by hand. The old drawable loses its callback and any scheduled
        // frames; the new one takes this view as its callback, along with the view's current
        // drawable state and visibility.
        try {
            Field mRemoteIndicatorField = MediaRouteButton.class.getDeclaredField("mRemoteIndicator");
            mRemoteIndicatorField.setAccessible(true);

            Drawable mRemoteIndicator = (Drawable) mRemoteIndicatorField.get(this);
            if (mRemoteIndicator != null) {
                mRemoteIndicator.setCallback(null);
                unscheduleDrawable(mRemoteIndicator);
            }
            mRemoteIndicator = d;
            mRemoteIndicatorField.set(this, mRemoteIndicator);
            if (mRemoteIndicator != null) {
                mRemoteIndicator.setCallback(this);
                mRemoteIndicator.setState(getDrawableState());
                mRemoteIndicator.setVisible(getVisibility() == VISIBLE, false);
            }
        } catch (Exception ex) {
            // If reading or writing the field fails, the error is only logged and the method still
            // goes on to refreshDrawableState.
            Log.e(TAG, "problem changing drawable:" + ex.getMessage());
        }
        // Runs whether or not the swap worked, so the view redraws with its current state.
        refreshDrawableState();
    }
}
