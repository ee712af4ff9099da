package com.a3.sgt;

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
}
