// Stand-in for the Open Measurement SDK's AdSessionContext (see AdSession).
package com.iab.omid.library.broadpeaktv.adsession;

import java.util.ArrayList;
import java.util.List;

public class AdSessionContext {
    final Partner partner;
    final String omidJs;
    final List<VerificationScriptResource> resources;
    final String contentUrl;
    final String customReferenceData;

    private AdSessionContext(Partner partner, String omidJs, List<VerificationScriptResource> resources,
            String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.omidJs = omidJs;
        this.resources = new ArrayList<>(resources);
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    /**
     * Only a null resources list fails here; the SDK also rejects a null partner or script.
     */
    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJs,
            List<VerificationScriptResource> resources, String contentUrl, String customReferenceData) {
        return new AdSessionContext(partner, omidJs, resources, contentUrl, customReferenceData);
    }
}
