package com.devbrackets.android.exomedia.util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

/**
 * Device checks: a TV (leanback) device, a tablet, and whether the device can run the media3
 * player.
 */
public class DeviceUtil {

    public boolean supportsExoPlayer(@NonNull Context context) {
        // media3 runs on every API level this app supports
        return true;
    }

    public boolean isDeviceTV(@NonNull Context context) {
        UiModeManager uiManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiManager != null && uiManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /**
     * A tablet is a device whose smaller screen side is at least 600dp.
     */
    public boolean isTablet(@NonNull Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
