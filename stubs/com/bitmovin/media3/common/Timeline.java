// Stand-in for Timeline of the player SDK's repackaged media3 (com.bitmovin.media3): a media3
// timeline under this package's name; a window gives its start time.
package com.bitmovin.media3.common;

import android.os.Bundle;

public final class Timeline {
    public static final Timeline EMPTY = new Timeline(androidx.media3.common.Timeline.EMPTY);

    private final androidx.media3.common.Timeline timeline;

    public Timeline(androidx.media3.common.Timeline timeline) {
        this.timeline = timeline;
    }

    public Window getWindow(int windowIndex, Window window) {
        window.windowStartTimeMs = timeline.getWindow(windowIndex, new androidx.media3.common.Timeline.Window())
                .windowStartTimeMs;
        return window;
    }

    public Bundle toBundle() {
        return timeline.toBundle();
    }

    public static final class Window {
        /** The wall-clock time of the window's start, in ms; media3's C.TIME_UNSET when unknown. */
        public long windowStartTimeMs = androidx.media3.common.C.TIME_UNSET;
    }
}
