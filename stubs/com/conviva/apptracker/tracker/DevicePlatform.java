// Stand-in for the Conviva app tracker's DevicePlatform (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.tracker;

public enum DevicePlatform {
    Web("web"), Mobile("mob"), Desktop("pc"), ServerSideApp("srv"), General("app"), ConnectedTV("tv"),
    GameConsole("cnsl"), InternetOfThings("iot");

    private final String value;

    DevicePlatform(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
