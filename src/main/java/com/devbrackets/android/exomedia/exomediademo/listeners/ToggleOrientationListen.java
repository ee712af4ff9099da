/*
 * Handles a click by recording it with ViewInstrumentation, then flipping the activity between
 * portrait and landscape and telling the video controls about the change. When the system
 * auto-rotate setting is on, the forced orientation is released after three seconds so the sensor
 * can rotate the screen again.
 */
package com.devbrackets.android.exomedia.exomediademo.listeners;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.devbrackets.android.exomedia.ui.widget.VideoControls;

public class ToggleOrientationListen implements View.OnClickListener {

    /**
     * No constructor sets activity or videoControls; both must be assigned before the first click,
     * or toggleOrientation throws NullPointerException.
     */
    protected Activity activity;
    public VideoControls videoControls;

    public void toggleOrientation() {
        // Any value other than portrait, including landscape and undefined, takes the else branch
        // and requests portrait.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if(videoControls.fullScreenShrinkClick != null)
                videoControls.onFullScreenShrinkClick(false);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if(videoControls.fullScreenShrinkClick != null)
                videoControls.onFullScreenShrinkClick(true);
        }
        // The default 0 means a missing setting counts as auto-rotate off.
        if (Settings.System.getInt(activity.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            Log.i("ToggleOrientationListen","Auto Rotate is ON");
            // The no-argument Handler binds to the calling thread's looper, which for a click is
            // the UI thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Without this release the forced orientation would stay until the next
                    // toggle.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }, 3000);
        } else {
            Log.i("ToggleOrientationListen","Auto Rotate is OFF");
        }
    }

    @Override
    public void onClick(View view) {
        ViewInstrumentation.trackClick(view);
        Log.i("TAG", "ToggleOrientationListen onClick");
        toggleOrientation();
    }
}
