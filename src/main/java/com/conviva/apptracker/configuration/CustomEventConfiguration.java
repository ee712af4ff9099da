/*
 * Holds whether custom events are enabled and which event names are blocked. The no-arg
 * constructor enables them and blocks the two built-in view events. The JSON constructor starts
 * from those defaults and then overrides the flag and, if the array is present, the blocklist.
 * Parse errors are logged, and whatever was set before the error is kept.
 */
package com.conviva.apptracker.configuration;

import com.conviva.apptracker.internal.customevent.CustomEventConfigurationInterface;
import com.conviva.apptracker.internal.tracker.Logger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomEventConfiguration implements Configuration, CustomEventConfigurationInterface {

    public Set<String> blocklist;
    public boolean enabled;

    public CustomEventConfiguration() {
        this.enabled = true;
        this.blocklist = new HashSet<>(Arrays.asList(
                "conviva_fragment_view",
                "conviva_compose_view"
        ));
    }

    public CustomEventConfiguration(JSONObject jsonObject) {
        this();
        try {
            this.enabled = jsonObject.optBoolean("enabled", true);
            JSONArray jsonArray = jsonObject.optJSONArray("blocklist");

            // A missing "blocklist" keeps the two default names. A present array, even an empty
            // one, replaces them entirely.
            if (jsonArray != null) {
                if (blocklist == null) {
                    blocklist = new HashSet<>();
                } else {
                    blocklist.clear();
                }

                // If reading an element throws, the loop stops and the blocklist holds only the
                // entries added so far.
                for (int i = 0; i < jsonArray.length(); i += 1) {
                    blocklist.add(jsonArray.getString(i));
                }
            }
        } catch (Exception exception) {
            Logger.error(CustomEventConfiguration.class.getSimpleName(), "Exception caught in CustomEventConfiguration :: " + exception.getLocalizedMessage());
        }

    }
}
