// Stand-in for the Cast framework's CastOptions (Google Cast sender SDK): the receiver application,
// launch and media options the app's OptionsProvider builds.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

/**
 * Keeps the three options but offers no getters, unlike the Cast SDK's CastOptions, so nothing can
 * read them back.
 */
public class CastOptions {
    private final String receiverApplicationId;
    private final LaunchOptions launchOptions;
    private final CastMediaOptions castMediaOptions;

    CastOptions(String receiverApplicationId, LaunchOptions launchOptions, CastMediaOptions castMediaOptions) {
        this.receiverApplicationId = receiverApplicationId;
        this.launchOptions = launchOptions;
        this.castMediaOptions = castMediaOptions;
    }

    public static final class Builder {
        private String receiverApplicationId;
        private LaunchOptions launchOptions;
        private CastMediaOptions castMediaOptions;

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setLaunchOptions(LaunchOptions launchOptions) {
            this.launchOptions = launchOptions;
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            this.castMediaOptions = castMediaOptions;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(receiverApplicationId, launchOptions, castMediaOptions);
        }
    }
}
