// Stand-in for Huawei AppGallery Connect's crash service (com.huawei.agconnect:agconnect-crash, served
// only by Huawei's repository): one instance that keeps whether crash collection is on.
package com.huawei.agconnect.crash;

public final class AGConnectCrash {
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    private volatile boolean collectionEnabled;

    private AGConnectCrash() {
    }

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void enableCrashCollection(boolean enable) {
        collectionEnabled = enable;
    }
}
