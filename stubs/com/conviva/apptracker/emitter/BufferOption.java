// Stand-in for the Conviva app tracker's BufferOption (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.emitter;

public enum BufferOption {
    /** Each request carries one event. */
    Single(1),
    DefaultGroup(10),
    HeavyGroup(25);

    private final int code;

    BufferOption(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
