// Stand-in for the Open Measurement SDK's AdEvents (see AdSession).
package com.iab.omid.library.broadpeaktv.adsession;

import com.iab.omid.library.broadpeaktv.adsession.media.VastProperties;

public class AdEvents {
    private final AdSession session;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        return new AdEvents(session);
    }

    /**
     * Records even before start; the SDK throws IllegalStateException then.
     */
    public void impressionOccurred() {
        session.record("impression");
    }

    public void loaded(VastProperties properties) {
        session.record("loaded " + properties);
    }
}
