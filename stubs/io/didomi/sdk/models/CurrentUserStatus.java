// Stand-in for the Didomi SDK's CurrentUserStatus (see io.didomi.sdk.Didomi): the user's choice for
// each purpose and vendor.
package io.didomi.sdk.models;

import java.util.Map;

public class CurrentUserStatus {
    public static class PurposeStatus {
        private final String id;
        private final boolean enabled;

        public PurposeStatus(String id, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
        }

        public String getId() {
            return id;
        }

        public boolean getEnabled() {
            return enabled;
        }
    }

    public static class VendorStatus {
        private final String id;
        private final boolean enabled;

        public VendorStatus(String id, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
        }

        public String getId() {
            return id;
        }

        public boolean getEnabled() {
            return enabled;
        }
    }

    private final Map<String, PurposeStatus> purposes;
    private final Map<String, VendorStatus> vendors;
    private final String consentString;

    public CurrentUserStatus(Map<String, PurposeStatus> purposes, Map<String, VendorStatus> vendors,
            String consentString) {
        this.purposes = purposes;
        this.vendors = vendors;
        this.consentString = consentString;
    }

    public Map<String, PurposeStatus> getPurposes() {
        return purposes;
    }

    public Map<String, VendorStatus> getVendors() {
        return vendors;
    }

    public String getConsentString() {
        return consentString;
    }
}
