// Stand-in for the Conviva app tracker's SubjectConfigurationInterface (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import com.conviva.apptracker.util.Size;

public interface SubjectConfigurationInterface {
    String getUserId();

    String getNetworkUserId();

    String getDomainUserId();

    String getIpAddress();

    String getUseragent();

    String getTimezone();

    String getLanguage();

    Integer getColorDepth();

    Size getScreenResolution();

    Size getScreenViewPort();
}
