/*
 * Holds the network-request auto-tracking switch, a URL blocklist, and two JSON strings for
 * attribute collection and block conditions. The JSON constructor reads "enabled", defaulting to
 * false. Only when it is true does it fill the other three; otherwise it resets them to empty. Any
 * parse error is logged, and the fields keep what was set before it.
 */
package com.conviva.apptracker.configuration;

import com.conviva.apptracker.internal.networkrequesttracking.NetworkRequestTrackingConfigInterface;
import com.conviva.apptracker.internal.tracker.Logger;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequestTrackingConfiguration implements NetworkRequestTrackingConfigInterface, Configuration {
    public boolean networkRequestAutotracking;
    protected Set<String> blocklist;
    protected String collectAttributes;
    protected String collectBlockConditions;

    public NetworkRequestTrackingConfiguration() {
        this.blocklist = new HashSet<>();
        this.collectAttributes = "";
        this.collectBlockConditions = "";
    }

    /**
     * A present array replaces the current entries; an absent one leaves the set unchanged.
     * getString may throw JSONException, which the constructor catches, leaving the entries added
     * so far.
     */
    private void parseBlocklist(JSONObject jsonObject) throws JSONException {
        JSONArray jsonArray = jsonObject.optJSONArray("blocklist");
        if (jsonArray != null) {
            this.blocklist.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                this.blocklist.add(jsonArray.getString(i));
            }
        }
    }

    /**
     * The array is kept as its JSON text, not as parsed values. Without the key the field stays
     * "".
     */
    private void parseCollectAttributes(JSONObject jsonObject) {
        JSONArray jsonArray = jsonObject.optJSONArray("collectattr");
        if (jsonArray != null) {
            this.collectAttributes = jsonArray.toString();
        }
    }

    /**
     * It receives the whole configuration object, so the stored conditions are the full JSON text
     * of that object, including "enabled" and "blocklist".
     */
    private void parseCollectBlockConditions(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.collectBlockConditions = jsonObject.toString();
        }
    }

    public Set<String> getBlocklist() {
        return this.blocklist;
    }

    public String getCollectBlockConditions() {
        return this.collectBlockConditions;
    }

    public String getCollectAttributes() {
        return this.collectAttributes;
    }

    public boolean isNetworkRequestAutotracking() {
        return this.networkRequestAutotracking;
    }

    public NetworkRequestTrackingConfiguration(JSONObject jsonObject) {
        this();
        try {
            this.networkRequestAutotracking = jsonObject.optBoolean("enabled", false);
            if (this.networkRequestAutotracking) {
                parseBlocklist(jsonObject);
                parseCollectAttributes(jsonObject);
                parseCollectBlockConditions(jsonObject);
            } else {
                // After this(), these are already empty, so the reset yields the same state as the
                // defaults.
                this.blocklist.clear();
                this.collectAttributes = "";
                this.collectBlockConditions = "";
            }
        } catch (Exception exception) {
            Logger.error(NetworkRequestTrackingConfiguration.class.getSimpleName(), "Exception caught in NetworkRequestTrackingConfiguration :: " + exception.getLocalizedMessage());
        }
    }
}
