// Stand-in for the Open Measurement SDK's VerificationScriptResource (see AdSession).
package com.iab.omid.library.broadpeaktv.adsession;

import java.net.URL;

public class VerificationScriptResource {
    final String vendorKey;
    final URL resourceUrl;
    final String verificationParameters;

    private VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    /**
     * Accepts null or empty arguments, which the SDK rejects with IllegalArgumentException.
     */
    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendorKey,
            URL resourceUrl, String verificationParameters) {
        return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL resourceUrl) {
        return new VerificationScriptResource(null, resourceUrl, null);
    }
}
