package com.a3.sgt;

import com.google.android.gms.common.GoogleApiAvailability;

public final class BuildConfig {

    /**
     * Application version code.
     */
    public static final Integer VERSION_CODE = 19831000;

    /**
     * Debug mode.
     */
    public static final Boolean DEBUG = Boolean.TRUE;

    /**
     * Application version name.
     */
    public static final String VERSION_NAME = null;

    /**
     * Lowest Google Play services version the app accepts: the one its Play services client
     * libraries require.
     */
    public static final int GOOGLE_PLAY_SERVICES_MIN_VERSION = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
}
