/*
 * Holds optional subject attributes: user IDs, IP address, user agent, timezone, language, color
 * depth and screen sizes. They are returned unchanged through the interface getters. The JSON
 * constructor reads only the seven string keys. colorDepth, screenResolution and screenViewPort
 * stay null unless they are assigned directly.
 */
package com.conviva.apptracker.configuration;

import androidx.annotation.Nullable;

import com.conviva.apptracker.internal.tracker.SubjectConfigurationInterface;
import com.conviva.apptracker.util.Size;

import org.json.JSONObject;

/**
 * Configuration to customize Subject behavior.
 */
public class SubjectConfiguration implements Configuration, SubjectConfigurationInterface {
    /**
     * The custom user ID, if defined
     */
    @Nullable
    public String userId;
    /**
     * The Network Connection User ID.
     */
    @Nullable
    public String networkUserId;
    /**
     * The Domain Connection User ID
     */
    @Nullable
    public String domainUserId;
    /**
     * The custom IP address.
     */
    @Nullable
    public String ipAddress;

    /**
     * The custom useragent
     */
    @Nullable
    public String useragent;

    /**
     * The subject's timezone/locale
     */
    @Nullable
    public String timezone;

    /**
     * The subject's language
     */
    @Nullable
    public String language;

    /**
     * The color depth. Typically a multiple of 8.
     */
    @Nullable
    public Integer colorDepth;
    /**
     * The screen's resolution
     */
    @Nullable
    public Size screenResolution;
    /**
     * The screen's viewport
     */
    @Nullable
    public Size screenViewPort;

    public SubjectConfiguration() {
    }

    public SubjectConfiguration(JSONObject jsonObj) {
        this();
        // A key that is present is read with optString, which turns a number or boolean into its
        // string form. An absent key leaves the field null rather than "". The lines below follow
        // the same rule for their keys.
        userId = jsonObj.has("userId") ? jsonObj.optString("userId") : null;
        networkUserId = jsonObj.has("networkUserId") ? jsonObj.optString("networkUserId") : null;
        domainUserId = jsonObj.has("domainUserId") ? jsonObj.optString("domainUserId") : null;
        useragent = jsonObj.has("useragent") ? jsonObj.optString("useragent") : null;
        ipAddress = jsonObj.has("ipAddress") ? jsonObj.optString("ipAddress") : null;
        timezone = jsonObj.has("timezone") ? jsonObj.optString("timezone") : null;
        language = jsonObj.has("language") ? jsonObj.optString("language") : null;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getNetworkUserId() {
        return networkUserId;
    }

    @Override
    public String getDomainUserId() {
        return domainUserId;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public String getUseragent() {
        return useragent;
    }

    @Override
    public String getTimezone() {
        return timezone;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public Integer getColorDepth() {
        return colorDepth;
    }

    @Override
    public Size getScreenResolution() {
        return screenResolution;
    }

    @Override
    public Size getScreenViewPort() {
        return screenViewPort;
    }

}
