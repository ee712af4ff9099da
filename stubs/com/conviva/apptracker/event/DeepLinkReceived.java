// Stand-in for the Conviva app tracker's DeepLinkReceived (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.event;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

/** The app was opened from a link. */
public class DeepLinkReceived extends AbstractSelfDescribing {
    public final String url;
    public String referrer;

    public DeepLinkReceived(String url) {
        this.url = url;
    }

    public DeepLinkReceived referrer(String referrer) {
        this.referrer = referrer;
        return this;
    }

    /** The link of an intent that carries one, with the referrer it names; null otherwise. */
    public static DeepLinkReceived fromIntent(Intent intent) {
        String url = intent.getDataString();
        if (url == null || url.isEmpty()) {
            return null;
        }
        Object referrer = intent.getExtras() == null ? null : intent.getExtras().get(Intent.EXTRA_REFERRER);
        return new DeepLinkReceived(url).referrer(referrer == null ? null : referrer.toString());
    }

    @Override
    public String getSchema() {
        return "spm/dlr/1-0-0";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("url", url);
        if (referrer != null) {
            payload.put("referrer", referrer);
        }
        return payload;
    }
}
