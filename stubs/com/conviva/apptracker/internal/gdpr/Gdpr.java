// Stand-in for the Conviva app tracker's Gdpr (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.gdpr;

import com.conviva.apptracker.payload.SelfDescribingJson;
import com.conviva.apptracker.util.Basis;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The legal basis of the data collection, sent as a context. */
public class Gdpr {
    private final Basis basis;
    private final String documentId;
    private final String documentVersion;
    private final String documentDescription;

    public Gdpr(Basis basis, String documentId, String documentVersion, String documentDescription) {
        this.basis = basis;
        this.documentId = documentId;
        this.documentVersion = documentVersion;
        this.documentDescription = documentDescription;
    }

    public SelfDescribingJson getContext() {
        Map<String, Object> data = new HashMap<>();
        data.put("basisForProcessing", basis.toString().toLowerCase(Locale.ROOT));
        data.put("documentId", documentId);
        data.put("documentVersion", documentVersion);
        data.put("documentDescription", documentDescription);
        return new SelfDescribingJson("spm/gdpr/1-0-0", data);
    }
}
