// Stand-in for the Conviva app tracker's TrackerConfiguration (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.configuration;

/** Which events a tracker collects on its own. */
public class TrackerConfiguration implements Configuration {
    public final String appId;
    public boolean sessionContext = true;
    public boolean platformContext = true;
    public boolean deviceInfo = true;
    public boolean screenViewAutotracking = true;
    public boolean screenContext = true;
    public boolean lifecycleAutotracking = true;
    public boolean deepLinkAutotracking = true;
    public boolean viewClickAutotracking = true;
    public boolean customEvents = true;

    public TrackerConfiguration(String appId) {
        this.appId = appId;
    }
}
