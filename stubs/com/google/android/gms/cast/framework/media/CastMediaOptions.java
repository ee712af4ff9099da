// Stand-in for the Cast framework's CastMediaOptions (Google Cast sender SDK): the media options
// of CastOptions, here its notification's.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    private final NotificationOptions notificationOptions;

    CastMediaOptions(NotificationOptions notificationOptions) {
        this.notificationOptions = notificationOptions;
    }

    public static final class Builder {
        private NotificationOptions notificationOptions;

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(notificationOptions);
        }
    }
}
