package com.devbrackets.android.exomedia.listener;

/**
 * Informed when the size of the video changes.
 */
public interface OnVideoSizeChangedListener {
    void onVideoSizeChanged(int intrinsicWidth, int intrinsicHeight, float pixelWidthHeightRatio);
}
