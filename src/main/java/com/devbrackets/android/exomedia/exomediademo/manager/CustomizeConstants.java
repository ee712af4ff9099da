/*
 * Applies fixed UI settings to a video view's controls: no pause while seeking, "/" between time
 * values, and full media view on; it does nothing when the view has no controls.
 */
package com.devbrackets.android.exomedia.exomediademo.manager;

import android.util.Log;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

public final class CustomizeConstants {

    public static void configureVideoView(EMVideoView videoView) {
        if(videoView.getVideoControls() != null) {
            //Configurations
            videoView.getVideoControls().pauseWhenIsSeeking = false;
            videoView.getVideoControls().separatorTimeSymbol = "/";
            videoView.getVideoControls().fullMediaView = true;
            Log.i("CustomizeConstants","ADDED configEMVideoViewUIBehaviour");
        }
    }
}
