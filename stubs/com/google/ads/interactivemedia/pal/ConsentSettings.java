// Stand-in for PAL's ConsentSettings (see NonceLoader).
package com.google.ads.interactivemedia.pal;

public class ConsentSettings {
    public static class Builder {
        private boolean allowStorage;

        public Builder allowStorage(Boolean allowStorage) {
            this.allowStorage = Boolean.TRUE.equals(allowStorage);
            return this;
        }

        public ConsentSettings build() {
            return new ConsentSettings(allowStorage);
        }
    }

    private final boolean allowStorage;

    ConsentSettings(boolean allowStorage) {
        this.allowStorage = allowStorage;
    }

    public static Builder builder() {
        return new Builder();
    }
}
