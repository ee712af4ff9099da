/*
 * Shows the controls on each touch down and, while the video plays, schedules them to hide again.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.devbrackets.android.exomedia.R;

/**
 * The controls for phones and tablets: a touch shows them, and they hide again while playing.
 */
public class VideoControlsMobile extends VideoControls {

    public VideoControlsMobile(@NonNull Context context) {
        super(context);
    }

    public VideoControlsMobile(@NonNull Context context, @LayoutRes int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.exomedia_default_controls_mobile;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first touch down counts, so moves and lifts do not restart the timer.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            show();
            // show() has just cancelled the pending hide, so it is posted again while playing;
            // when paused, the controls stay up.
            if (videoView != null && videoView.isPlaying()) {
                hideDelayed(hideDelay);
            }
        }
        return super.onTouchEvent(event);
    }
}
