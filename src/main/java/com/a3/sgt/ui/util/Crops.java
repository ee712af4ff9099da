package com.a3.sgt.ui.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Image URLs of the API name an image, not a size: the size wanted is added as the last path
 * segment ("<width>x<height>.jpg"). Each crop mode is one of the sizes the screens draw.
 */
public final class Crops {

    private static final String DEFAULT_SIZE = "1280x720";

    private Crops() {
    }

    private static String sizeFor(int cropMode) {
        switch (cropMode) {
            case 2:
                return "312x176";
            case 3:
            case 12:
                return "240x360";
            case 4:
                return "200x200";
            case 5:
                return "640x360";
            case 8:
                return "360x640";
            case 10:
            case 15:
                return "720x1080";
            case 16:
                return "1920x1080";
            default:
                return DEFAULT_SIZE;
        }
    }

    /**
     * A null or empty URL is returned as it is.
     */
    public static String buildCropUrl(@Nullable String imageUrl, int cropMode) {
        if (TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }
        String separator = imageUrl.endsWith("/") ? "" : "/";
        return imageUrl + separator + sizeFor(cropMode) + ".jpg";
    }
}
