/*
 * Holds two user preference flags in memory, each starting from its public default constant, so a
 * fresh instance has notifications on and Wi-Fi-only off.
 */
package com.a3.sgt.data.model;

public class A3Configuration {

    public static final boolean NOTIFICATION_DEFAULT_VALUE = true;
    public static final boolean ONLY_WIFI_DEFAULT_VALUE = false;

    private boolean mNotifications = NOTIFICATION_DEFAULT_VALUE;
    /**
     * Read through isOnlyWifi and written through setOnlyWify.
     */
    private boolean mOnlyWify = ONLY_WIFI_DEFAULT_VALUE;

    public boolean isNotifications() {
        return mNotifications;
    }

    public boolean isOnlyWifi() {
        return mOnlyWify;
    }

    public void setNotifications(boolean pNotifications) {
        mNotifications = pNotifications;
    }

    public void setOnlyWify(boolean pOnlyWify) {
        mOnlyWify = pOnlyWify;
    }
}
