/*
 * Route dialog factory whose controller fragment is the custom one, so the custom dialog body is
 * used for route control.
 */
package com.devbrackets.android.chromecast.mediaroutedialog;

import androidx.mediarouter.app.MediaRouteDialogFactory;

public class CustomMediaRouteDialogFactory extends MediaRouteDialogFactory {
    /**
     * One shared instance is created when the class loads and returned by getDefault.
     */
    private static final CustomMediaRouteDialogFactory sDefault = new CustomMediaRouteDialogFactory();

    public static CustomMediaRouteDialogFactory getDefault() {
        return sDefault;
    }

    /**
     * The narrower return type lets callers use the custom fragment without a cast.
     */
    @Override
    public CustomMediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new CustomMediaRouteControllerDialogFragment();
    }

    public void getCustomMediaRouteControllerDialog() {
    }
}
