/*
 * Adds remote-key handling on top of VideoControls and takes focus so that key events reach it.
 * Each handled key acts on the video view, then updates the icon or shows the controls. Without a
 * video view, all keys fall through to the default handling.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.view.KeyEvent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.devbrackets.android.exomedia.R;

/**
 * The controls for TV devices, driven by the remote: the media keys play and pause, left and
 * right seek, and any key shows the controls.
 */
public class VideoControlsLeanback extends VideoControls {
    /**
     * Ten seconds in milliseconds, the jump for each left or right press.
     */
    protected static final int FAST_FORWARD_REWIND_AMOUNT = 10000;

    public VideoControlsLeanback(@NonNull Context context) {
        super(context);
        setFocusable(true);
    }

    public VideoControlsLeanback(@NonNull Context context, @LayoutRes int layoutResource) {
        super(context, layoutResource);
        setFocusable(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.exomedia_default_controls_leanback;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (videoView == null) {
            return super.onKeyDown(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                onPlayPauseClick();
                show();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                // Passes false, the argument onPlayPauseClick gives when not playing, and marks
                // the controls as playing without reading the player.
                videoView.playPauseClicked(false);
                updatePlaybackState(true);
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                videoView.playPauseClicked(true);
                updatePlaybackState(false);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                // Clamped to the length: at 95,000 of 100,000 ms this seeks to 100,000, not
                // 105,000.
                videoView.seekTo(Math.min(videoView.getDuration(), videoView.getCurrentPosition() + FAST_FORWARD_REWIND_AMOUNT), true);
                show();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                // Clamped at the start: from 4,000 ms this seeks to 0.
                videoView.seekTo(Math.max(0, videoView.getCurrentPosition() - FAST_FORWARD_REWIND_AMOUNT), true);
                show();
                return true;
            default:
                // Any other key shows the controls but still goes to the default handling, so
                // focus movement and back keep working.
                show();
                return super.onKeyDown(keyCode, event);
        }
    }
}
