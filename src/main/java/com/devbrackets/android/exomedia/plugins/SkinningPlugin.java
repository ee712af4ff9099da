package com.devbrackets.android.exomedia.plugins;

import android.graphics.drawable.Drawable;

/**
 * Lets a skin replace the play and pause drawables.
 */
public interface SkinningPlugin {
    /**
     * Supplies the drawable for each state of the play/pause control.
     */
    void setPlayPauseDrawable(Drawable playFrame, Drawable pauseFrame);
}
