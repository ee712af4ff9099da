// Stand-in for Google Mobile Ads' RequestConfiguration (see admanager.AdManagerAdView).
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public static final class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }

    RequestConfiguration() {
    }
}
