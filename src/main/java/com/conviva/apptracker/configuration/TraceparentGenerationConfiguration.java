/*
 * Controls generation of traceparent headers: an enabled flag, the set of target URLs, a merge
 * preference, and a forceApply flag. The JSON constructor reads "enabled", "pref" and "targetUrl".
 * forceApply is only set directly. Parsing stops at the first exception, which is logged, and
 * fields set before it keep their values.
 */
package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.constants.TrackerConstants;
import com.conviva.apptracker.internal.traceparent.TraceparentGenerationConfigurationInterface;
import com.conviva.apptracker.internal.tracker.Logger;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class TraceparentGenerationConfiguration implements TraceparentGenerationConfigurationInterface, Configuration {
    public boolean enabled = true;
    @NonNull
    public Set<String> targetUrl = new HashSet<>();
    public TrackerConstants.ConfigPreference preference = TrackerConstants.ConfigPreference.MERGE;
    public boolean forceApply = false;
    private static final String TAG = TraceparentGenerationConfiguration.class.getSimpleName();

    public TraceparentGenerationConfiguration() {}
    /**
     * Rejects null, the empty string, and the literal text "null".
     */
    private static boolean isValidTargetUrl(String url) {
        return url != null && !url.isEmpty() && !url.equals("null");
    }

    public TraceparentGenerationConfiguration getSelf(){
        return this;
    }

    public boolean isForceApply() {
        return forceApply;
    }

    public TraceparentGenerationConfiguration(JSONObject jsonObject) {
        this();
        try {
            this.enabled = jsonObject.optBoolean("enabled", true);
            // The integer is used as an index into values(), so it must lie between 0 and the
            // number of constants minus one. An out-of-range value throws and is caught. That
            // skips the targetUrl parsing below, because the preference is read first.
            int prefValue = jsonObject.optInt("pref", TrackerConstants.ConfigPreference.MERGE.getValue());
            this.preference = TrackerConstants.ConfigPreference.values()[prefValue];

            // URLs are added to the set, which is empty after this(). Duplicates collapse, and
            // invalid entries are dropped one by one.
            if (jsonObject.has("targetUrl")) {
                JSONArray targetUrlArray = jsonObject.getJSONArray("targetUrl");
                for (int i = 0; i < targetUrlArray.length(); i++) {
                    String str = targetUrlArray.getString(i);
                    if (isValidTargetUrl(str))
                        this.targetUrl.add(str);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "Unable to get remote configuration");
        }
    }

}
