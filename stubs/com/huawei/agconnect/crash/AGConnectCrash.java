// Stand-in for Huawei AppGallery Connect's crash service (com.huawei.agconnect:agconnect-crash,
// served only by Huawei's repository): keeps whether crash collection is on; nothing is sent.
package com.huawei.agconnect.crash;

public final class AGConnectCrash {
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    private volatile boolean crashCollectionEnabled;

    private AGConnectCrash() {
    }

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void enableCrashCollection(boolean enable) {
        crashCollectionEnabled = enable;
    }

    public boolean isCrashCollectionEnabled() {
        return crashCollectionEnabled;
    }
}
