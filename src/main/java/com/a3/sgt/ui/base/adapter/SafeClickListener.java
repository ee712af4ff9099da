/*
 * Wraps a click listener and drops clicks that arrive within interval milliseconds of the last
 * accepted one, timed with SystemClock.elapsedRealtime.
 */
package com.a3.sgt.ui.base.adapter;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class SafeClickListener implements View.OnClickListener {

    private static final String TAG = "SafeClickListener";
    private long interval;
    private long lastClickTime;
    private View.OnClickListener listener;

    public SafeClickListener(long interval, View.OnClickListener listener) {
        this.interval = interval;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ViewInstrumentation.trackClick(v);
        Log.e(TAG, "onClick() called with: v = [" + v + "]");

        // With interval 500, clicks at 10000, 10300 and 10600 ms run, skip and run. Skipped clicks
        // do not reset the timer, but they are still tracked and logged above.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval){
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        listener.onClick(v);
    }
}
