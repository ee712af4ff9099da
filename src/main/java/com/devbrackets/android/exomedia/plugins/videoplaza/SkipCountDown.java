/*
 * Counts down an ad and tells a listener when skipping becomes allowed, on each tick, and when the
 * count ends. The caller sets the package-visible fields before the timer runs, and skipShown
 * makes the skip notice fire only once. Each callback throws a RuntimeException if the listener is
 * null.
 */
package com.devbrackets.android.exomedia.plugins.videoplaza;

import android.os.CountDownTimer;
import android.util.Log;

public class SkipCountDown extends CountDownTimer {

    long skipOffset;
    long totalMillis;
    boolean skipShown;

    CountDownListener listener;

    protected SkipCountDown()
    {
        super(0, 0);
    }

    @Override
    public void onFinish()
    {
        Log.i("SkipCountDown", "millis onFinish ");
        if(listener!=null)  listener.onCountDownFinished();
        else throw new RuntimeException("countDownListener es nulo, no fue inicializado correctamente"+" hideSkipLayer");
        this.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        if(listener != null)
        {
            // Skipping opens once the elapsed time reaches skipOffset: with totalMillis 15000 and
            // skipOffset 5000, it fires on the first tick that has 10000 ms or less left.
            if (millisUntilFinished <= (totalMillis - skipOffset) && !skipShown)
            {
                skipShown = true;
                listener.isSkipAllowed();
            }
        }
        else throw new RuntimeException("countDownListener es nulo, no fue inicializado correctamente"+" onTick");

        if(listener != null)
        {
            // Remaining time under one second is reported as 0, so 750 ms shows as 0.
            if(millisUntilFinished < 1000)  millisUntilFinished = 0;
            listener.onCountDownTick(millisUntilFinished);
        }
        else throw new RuntimeException("countDownListener es nulo, no fue inicializado correctamente"+" tickFormatSkipScreen");

    }

    public interface CountDownListener
    {
        boolean isSkipAllowed();
        void onCountDownTick(long millisUntilFinished);
        void onCountDownFinished();
    }
}
