/*
 * Provides a skip-ad overlay with a countdown label and a skip button that becomes visible once an
 * offset is reached. Callers must call initSkipCountdown before startSkip: initSkipCountdown
 * creates the timer without starting it, and startSkip shows the overlay and starts that timer.
 * Timer events arrive through countdownListener. Each tick refreshes the label, reaching the
 * offset reveals the button, and finishing hides everything and discards the timer. Tapping the
 * button hides the overlay, cancels the timer and then notifies the registered SkipButtonListener,
 * if one is set.
 */
package com.quatabex.atresplayer.player.skip;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SkipLayout extends RelativeLayout {
    private static final String TAG = "SkipLayout";

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideSkip();
            // The countdown is cancelled before the listener runs, so the timer stops driving the
            // overlay once the user has skipped.
            countdownTimer.cancel();
            if (skipButtonListener != null) {
                skipButtonListener.onClick();
            }
        }
    };
    
    public interface SkipButtonListener {
        public void onClick();
    }

    private SkipButtonListener skipButtonListener;
    
    public SkipLayout(Context context) {
        this(context, null);
    }

    public SkipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private SkipCountdownTimer countdownTimer;
    
    public SkipLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //inflate the layout with the basic skip elements
        View rootView = inflate(context, io.vov.a.a.d.layout_skip_ad, null);
        addView(rootView);        
        skipScreen = rootView.findViewById(io.vov.a.a.c.skip_screen);
        skipTimeText = (TextView) rootView.findViewById(io.vov.a.a.c.skip_time_text);
        skipAdLabel = (TextView) rootView.findViewById(io.vov.a.a.c.skip_ad_label);
        skipButton = (ImageView) rootView.findViewById(io.vov.a.a.c.skip_buttom);
        
        skipButton.setOnClickListener(clickListener);
    }    

    public View skipScreen;
    public TextView skipTimeText;
    public TextView skipAdLabel;
    public ImageView skipButton;

    public void setSkipButtonListener(SkipButtonListener skipButtonListener) {
        this.skipButtonListener = skipButtonListener;
    }

    public void showSkipScreen(){
        if(skipScreen!=null){
            skipScreen.setVisibility(View.VISIBLE);
        } else {
            Log.e(TAG, "mSkipScreenLayout es null...");
        }
    }

    public void hideSkip(){
        if(skipScreen!=null){
            skipScreen.setVisibility(View.GONE);
        }
        if(skipButton!=null){
            skipButton.setVisibility(View.GONE);
        }
    }
    
    public void showSkipButton(){
    	if(skipButton!=null){
            skipButton.setVisibility(View.VISIBLE);
        } 
    }    

    private int startTime;
    private int remainingTime;
    
    public void updateCountdownText(int tick) {
        remainingTime = tick;
        // Rounds up to whole seconds. For example, 4100 ms gives 4.1 and shows "5", 4000 ms shows
        // "4", and anything from 1 to 1000 ms shows "1".
        String countdownText = String.valueOf((int) Math.ceil(tick/1000f));
        if(skipTimeText!=null){
            // The localized seconds suffix from resources is appended directly after the number.
            skipTimeText.setText(countdownText+getContext().getString(io.vov.a.a.f.segundos));
        }
    }
    
    SkipCountdownTimer.CountdownListener countdownListener = new SkipCountdownTimer.CountdownListener(){
        @Override
        public void onOffsetReached() {
            Log.i(TAG, "offset reached");    
            showSkipButton();
        }    
        @Override
        public void onCountdownFinished() {
            Log.i(TAG, "countdown finished");
            hideSkip();
            // Dropping the reference means a later initSkipCountdown starts from a fresh timer.
            cancelCountdown();
        }    
        @Override
        public void onCountdownTick(int millis) {
            updateCountdownText(millis);
        }    
    };
    
    private void startCountdown(long millisInFuture, long offset) {
        // Cancelling first ensures a repeated init never leaves an older timer still firing into
        // the same listener.
        cancelCountdown();
        // The timer ticks every 100 ms and receives the offset at which onOffsetReached should
        // fire.
        countdownTimer = new SkipCountdownTimer(millisInFuture, 100, offset);
        countdownTimer.setCountdownListener(countdownListener);
    }
    
    private void cancelCountdown(){
        Log.d(TAG, "cancelling existing CountDownTimer...");
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    private int skipOffset;
    
    public void initSkipCountdown(int duration, int skipOffset) {
    	Log.d(TAG, "initSkipCountdown... startTime: " + duration + "\tskipOffset" + skipOffset);
    	this.startTime= duration;
    	this.skipOffset = skipOffset;
        // Duration is in milliseconds, as updateCountdownText divides it by 1000.
        startCountdown(duration, skipOffset);
        // Showing the full duration immediately means the label reads, for example, "15" for 15000
        // before the first tick arrives.
        updateCountdownText(startTime);
    }
    
    public void startSkip(){
        showSkipScreen();
        // Starts the timer created by initSkipCountdown, which must already have been called.
        countdownTimer.start();
    }

}
