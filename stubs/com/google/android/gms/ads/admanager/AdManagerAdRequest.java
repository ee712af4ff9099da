// Stand-in for Google Mobile Ads' AdManagerAdRequest (see AdManagerAdView): the targeting of a request.
package com.google.android.gms.ads.admanager;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdManagerAdRequest {
    public static class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();
        private String contentUrl;
        private String publisherProvidedId;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            this.publisherProvidedId = publisherProvidedId;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }

    /**
     * This stub keeps the targeting, content URL and publisher-provided id with no getters,
     * whereas the Ad Manager request in Google Mobile Ads returns them through getCustomTargeting,
     * getContentUrl and getPublisherProvidedId.
     */
    private final Map<String, String> customTargeting;
    private final String contentUrl;
    private final String publisherProvidedId;

    AdManagerAdRequest(Builder builder) {
        customTargeting = new LinkedHashMap<>(builder.customTargeting);
        contentUrl = builder.contentUrl;
        publisherProvidedId = builder.publisherProvidedId;
    }

}
