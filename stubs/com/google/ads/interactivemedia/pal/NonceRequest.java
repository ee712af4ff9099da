// Stand-in for PAL's NonceRequest (see NonceLoader): the request's values by name.
package com.google.ads.interactivemedia.pal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NonceRequest {
    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder descriptionURL(String value) {
            return put("descriptionURL", value);
        }

        public Builder omidPartnerVersion(String value) {
            return put("omidPartnerVersion", value);
        }

        public Builder omidPartnerName(String value) {
            return put("omidPartnerName", value);
        }

        public Builder playerType(String value) {
            return put("playerType", value);
        }

        public Builder playerVersion(String value) {
            return put("playerVersion", value);
        }

        public Builder ppid(String value) {
            return put("ppid", value);
        }

        public Builder supportedApiFrameworks(Set<Integer> value) {
            return put("supportedApiFrameworks", value);
        }

        public Builder videoPlayerHeight(Integer value) {
            return put("videoPlayerHeight", value);
        }

        public Builder videoPlayerWidth(Integer value) {
            return put("videoPlayerWidth", value);
        }

        public Builder iconsSupported(Boolean value) {
            return put("iconsSupported", value);
        }

        public Builder willAdAutoPlay(Boolean value) {
            return put("willAdAutoPlay", value);
        }

        public Builder willAdPlayMuted(Boolean value) {
            return put("willAdPlayMuted", value);
        }

        public Builder skippablesSupported(Boolean value) {
            return put("skippablesSupported", value);
        }

        public NonceRequest build() {
            return new NonceRequest(values);
        }
    }

    /**
     * This stub keeps the builder's values only in this map and cannot read them back, whereas
     * PAL's NonceRequest returns each value through an accessor of the same name.
     */
    private final Map<String, Object> values;

    NonceRequest(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public static Builder builder() {
        return new Builder();
    }
}
