package com.devbrackets.android.exomedia.core.video.scale;

/**
 * How the video is fitted into its view.
 */
public enum ScaleType {
    /** Centered, not scaled. */
    CENTER,
    /** Scaled uniformly to cover the view; parts may be cut off. */
    CENTER_CROP,
    /** Scaled down uniformly to fit inside the view when larger; never scaled up. */
    CENTER_INSIDE,
    /** Scaled uniformly to fit inside the view. */
    FIT_CENTER,
    /** Stretched to fill the view. */
    FIT_XY,
    /** Left as the layout measured it. */
    NONE;

    public static ScaleType fromOrdinal(int ordinal) {
        if (ordinal < 0 || ordinal >= values().length) {
            return NONE;
        }
        return values()[ordinal];
    }
}
