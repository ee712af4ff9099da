// Stand-in for Google Mobile Ads' LoadAdError (see admanager.AdManagerAdView).
package com.google.android.gms.ads;

public final class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // The library's LoadAdError prints its fields as JSON instead.
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
