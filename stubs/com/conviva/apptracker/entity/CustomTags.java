// Stand-in for the Conviva app tracker's CustomTags (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.entity;

import com.conviva.apptracker.payload.SelfDescribingJson;
import java.util.Map;

/** The custom tags of a tracker namespace, sent as a context. */
public class CustomTags extends SelfDescribingJson {
    public CustomTags(Map tags) {
        super("cv/ct/1-0-0", tags);
    }
}
