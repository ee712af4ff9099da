/*
 * Layers partial updates over an optional source traceparent configuration. Each updated flag
 * records whether this object's own value should win. Each resolve method returns this object's
 * value when the flag is set or no source exists, and otherwise the source's value.
 */
package com.conviva.apptracker.internal.traceparent;

import androidx.annotation.Nullable;

import com.conviva.apptracker.configuration.TraceparentGenerationConfiguration;

import java.util.Set;

public class TraceparentGenerationConfigurationUpdate extends TraceparentGenerationConfiguration {

    @Nullable
    public TraceparentGenerationConfiguration sourceConfig;

    /**
     * While false and a source is present, resolveEnabled ignores this object's enabled value.
     */
    public boolean enabledUpdated;
    public boolean targetUrlsUpdated;

    // Falls back to the source configuration unless the value was updated here.
    public boolean resolveEnabled() {
        return (sourceConfig != null && !enabledUpdated) ? sourceConfig.enabled : this.enabled;
    }

    public Set<String> resolveTargetUrls() {
        return (sourceConfig != null && !targetUrlsUpdated) ? sourceConfig.targetUrl : this.targetUrl;
    }
}
